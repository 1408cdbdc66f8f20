/** BACnet driver stand-in. */
package javax.baja.bacnet.datatypes;

import java.io.IOException;
import javax.baja.sys.BValue;

public class BBacnetObjectIdentifier extends BValue
{
	public static final BBacnetObjectIdentifier DEFAULT = new BBacnetObjectIdentifier("0:0");
	final String id;
	BBacnetObjectIdentifier(String id) { this.id = id; }
	public int getObjectType() { return Integer.parseInt(id.split(":")[0]); }

	public BBacnetObjectIdentifier decodeFromString(String s) throws IOException
	{
		if (!s.matches("\\d+:\\d+")) throw new IOException("not an object identifier: " + s);
		return new BBacnetObjectIdentifier(s);
	}

	public String toString() { return id; }
}
