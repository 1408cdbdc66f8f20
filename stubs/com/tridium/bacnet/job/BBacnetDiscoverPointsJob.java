/** BACnet driver stand-in. */
package com.tridium.bacnet.job;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetPropertyIdentifier;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.units.BUnit;

public class BBacnetDiscoverPointsJob
{
	final BBacnetDevice device;
	public BBacnetDiscoverPointsJob(BBacnetDevice device) { this.device = device; }

	/**
	 * Reads the text-loaded device map, not the BACnet network as the real job does: null lists
	 * objects, an object lists its properties, a comma list splits into indexed entries.
	 */
	public BDiscoveryPointTable discover(BDiscoveryPoint p) throws IOException
	{
		BDiscoveryPointTable t = new BDiscoveryPointTable();
		if (p == null)
		{
			for (Map.Entry<String, Map<Integer, BValue>> o : device.entrySet())
			{
				BValue name = o.getValue().get(77);
				t.points.add(new BDiscoveryPoint((name == null) ? "" : name.toString(), BBacnetObjectIdentifier.DEFAULT.decodeFromString(o.getKey()), "presentValue", o.getValue().get(85), null, true));
			}
		}
		else if (p.object)
		{
			for (Map.Entry<Integer, BValue> v : device.getOrDefault(p.objectId.toString(), Collections.emptyMap()).entrySet())
				t.points.add(new BDiscoveryPoint(p.objectName, p.objectId, new BBacnetPropertyIdentifier().getRange().getTag(v.getKey()), v.getValue(), null, false));
		}
		else if ((p.value != null) && p.value.toString().contains(","))
		{
			String[] e = p.value.toString().split(",");
			for (int i = 0; i < e.length; i++)
			{
				BDiscoveryPoint q = new BDiscoveryPoint(p.objectName, p.objectId, p.propertyIdentifier, BString.make(e[i]), null, false);
				q.index = "" + (i + 1);
				t.points.add(q);
			}
		}
		return t;
	}

	public BBoolean checkForPriorityArray(BBacnetObjectIdentifier id) { return BBoolean.make(device.getOrDefault(id.toString(), Collections.emptyMap()).containsKey(87)); }

	public BFacets discoverFacets(BBacnetObjectIdentifier id)
	{
		BValue units = device.getOrDefault(id.toString(), Collections.emptyMap()).get(117);
		return (units == null) ? BFacets.NULL : BFacets.make("units", BUnit.make(units.toString()));
	}
}
