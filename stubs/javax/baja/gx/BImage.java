/** Niagara stand-in. */
package javax.baja.gx;

public class BImage
{
	final String ord;
	BImage(String ord) { this.ord = ord; }
	public static BImage make(String ord) { return new BImage(ord); }
	public String toString() { return ord; }
}
