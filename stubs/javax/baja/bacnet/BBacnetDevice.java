/** BACnet device stand-in. */
package javax.baja.bacnet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.baja.bacnet.util.PropertyInfo;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;

public class BBacnetDevice extends LinkedHashMap<String, Map<Integer, BValue>>
{
	final Map<String, Object> info = new HashMap<>();

	/**
	 * Fills the device from text lines ("object property value", "info", "enum") instead of
	 * reading a live BACnet device as Niagara does.
	 */
	public static BBacnetDevice make(String text)
	{
		BBacnetDevice d = new BBacnetDevice();
		for (String line : text.split("\n"))
		{
			String[] f = line.trim().split(" ", 3);
			if (line.startsWith("#") || (f.length < 3)) continue;
			String v = f[2];
			if (f[0].equals("info")) d.info.put(f[1], new PropertyInfo(v));
			else if (f[0].equals("enum")) d.info.put(f[1], BEnumRange.make(v));
			else d.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(Integer.valueOf(f[1]),
				v.matches("true|false") ? BBoolean.make(v.equals("true")) : v.matches("-?\\d+") ? BInteger.make(v) : BString.make(v));
		}
		return d;
	}

	public PropertyInfo getPropertyInfo(int type, int property) { return (PropertyInfo)info.get(type + "/" + property); }
	public BBacnetDevice getEnumerationList() { return this; }
	public BEnumRange getEnumRange(String typeSpec) { return (BEnumRange)info.get(typeSpec); }
}
