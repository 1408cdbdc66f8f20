/** Niagara stand-in. */
package javax.baja.sys;

public class BDynamicEnum extends BEnum
{
	final int ordinal;
	final BEnumRange range;
	BDynamicEnum(int ordinal, BEnumRange range) { this.ordinal = ordinal; this.range = range; }
	public static BDynamicEnum make(int ordinal, BEnumRange range) { return new BDynamicEnum(ordinal, range); }
	public BEnumRange getRange() { return range; }
	public String toString() { return range.getTag(ordinal); }
}
