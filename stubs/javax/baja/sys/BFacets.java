/** Niagara stand-in. */
package javax.baja.sys;

import java.util.LinkedHashMap;

public class BFacets extends LinkedHashMap<String, Object>
{
	public static final BFacets NULL = new BFacets();
	public static BFacets make(String key, Object value) { return make(NULL, key, value); }

	public static BFacets make(BFacets facets, String key, Object value)
	{
		BFacets f = new BFacets();
		f.putAll(facets);
		if (value != null) f.put(key, value);
		return f;
	}

	public static BFacets makeRemove(BFacets facets, String key) { BFacets f = make(facets, key, null); f.remove(key); return f; }
	public Object getFacet(String key) { return get(key); }
	public boolean isNull() { return isEmpty(); }
}
