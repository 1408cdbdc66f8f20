/** Niagara stand-in. */
package javax.baja.util;

public class BTypeSpec
{
	final String spec;
	BTypeSpec(String spec) { this.spec = spec; }
	public static BTypeSpec make(String spec) { return new BTypeSpec(spec); }
	/**
	 * Only bacnet: specs resolve here, each to a new instance of the matching class in
	 * javax.baja.bacnet.enums. Niagara resolves any module:Type spec.
	 */
	public Object getInstance() throws Exception { return Class.forName("javax.baja.bacnet.enums.B" + spec.replace("bacnet:", "")).newInstance(); }
}
