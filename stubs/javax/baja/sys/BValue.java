/** Niagara stand-in. */
package javax.baja.sys;

public abstract class BValue
{
	public Type getType() { return Sys.loadType(getClass()); }
}
