/** BACnet driver stand-in. */
package javax.baja.bacnet.util;

public class PropertyInfo
{
	final String[] f;
	public PropertyInfo(String fields) { f = fields.split(" "); }
	public int getAsnType() { return Integer.parseInt(f[0]); }
	public String getDataType() { return f[1]; }
	public String getType() { return f[2]; }
	public String getFacetControl() { return f[3]; }
	public boolean isExtensible() { return f[4].equals("true"); }
	public boolean isEnum() { return getAsnType() == 9; }
}
