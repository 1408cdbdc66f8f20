/** Workbench stand-in. */
package javax.baja.workbench.mgr;

public class MgrModel
{
	public int getColumn(int index) { return index; }
}
