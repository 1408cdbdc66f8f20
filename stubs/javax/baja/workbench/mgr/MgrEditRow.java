/** Workbench stand-in. */
package javax.baja.workbench.mgr;

import java.util.Map;
import java.util.TreeMap;
import javax.baja.sys.BValue;

public class MgrEditRow
{
	final BValue target;
	final Map<Integer, Object> cells = new TreeMap<>();
	String name;
	public MgrEditRow(BValue target) { this.target = target; }
	public BValue getTarget() { return target; }
	public void setDefaultName(String name) { this.name = name; }
	public void setCell(int column, Object value) { cells.put(column, value); }
	public String toString() { return name + " " + cells; }
}
