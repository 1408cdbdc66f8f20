/** Niagara stand-in. */
package javax.baja.sys;

public abstract class BEnum extends BValue
{
	public abstract BEnumRange getRange();
}
