/** Niagara stand-in. */
package javax.baja.sys;

import java.util.Map;
import java.util.TreeMap;

public class BEnumRange extends TreeMap<Integer, String>
{
	public static BEnumRange make(String text)
	{
		BEnumRange r = new BEnumRange();
		for (String p : text.split(",")) { String[] kv = p.split("="); r.put(Integer.valueOf(kv[0]), kv[1]); }
		return r;
	}

	public static BEnumRange make(Type t) throws Exception { return ((BEnum)t.getTypeClass().newInstance()).getRange(); }
	public String getTag(int ordinal) { return getOrDefault(ordinal, "" + ordinal); }

	public int tagToOrdinal(String tag)
	{
		for (Map.Entry<Integer, String> e : entrySet()) if (e.getValue().equals(tag)) return e.getKey();
		return Integer.parseInt(tag);
	}
}
