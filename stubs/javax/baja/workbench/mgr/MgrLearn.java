/** Workbench stand-in. */
package javax.baja.workbench.mgr;

import javax.baja.gx.BImage;

public interface MgrLearn
{
	Object[] getChildren(Object o);
	BImage getIcon(Object o);
	void toRow(Object o, MgrEditRow row) throws Exception;
}
