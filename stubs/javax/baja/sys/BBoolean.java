/** Niagara stand-in. */
package javax.baja.sys;

public class BBoolean extends BValue
{
	final boolean b;
	BBoolean(boolean b) { this.b = b; }
	/**
	 * Makes a new object on each call, unlike Niagara, which returns the shared TRUE or FALSE.
	 */
	public static BBoolean make(boolean b) { return new BBoolean(b); }
	public boolean getBoolean() { return b; }
	public String toString() { return "" + b; }
}
