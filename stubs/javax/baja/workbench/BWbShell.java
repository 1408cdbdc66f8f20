/** Workbench stand-in. */
package javax.baja.workbench;

public class BWbShell
{
	int busy;
	public void enterBusy() { busy++; }
	public void exitBusy() { busy--; }
	public boolean isBusy() { return busy > 0; }
}
