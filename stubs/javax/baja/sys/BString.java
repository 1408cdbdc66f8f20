/** Niagara stand-in. */
package javax.baja.sys;

public class BString extends BValue
{
	public static final BString DEFAULT = make("");
	final String s;
	BString(String s) { this.s = s; }
	public static BString make(String s) { return new BString(s); }
	public String toString() { return s; }
}
