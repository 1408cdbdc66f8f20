/** Niagara stand-in. */
package javax.baja.sys;

public class BInteger extends BValue
{
	final int i;
	BInteger(int i) { this.i = i; }
	public static BInteger make(String s) { return new BInteger(Integer.parseInt(s)); }
	public String toString() { return "" + i; }
}
