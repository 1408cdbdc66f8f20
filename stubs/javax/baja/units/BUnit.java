/** Niagara stand-in. */
package javax.baja.units;

public class BUnit
{
	final String symbol;
	BUnit(String symbol) { this.symbol = symbol; }
	public static BUnit make(String symbol) { return new BUnit(symbol); }
	public String toString() { return symbol; }
}
