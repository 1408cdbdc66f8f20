/** Niagara stand-in. */
package javax.baja.sys;

public class Type
{
	final Class<?> c;
	Type(Class<?> c) { this.c = c; }
	public Class<?> getTypeClass() { return c; }
}
