/** BACnet driver stand-in. */
package com.tridium.bacnet.job;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetPropertyIdentifier;
import javax.baja.sys.BFacets;
import javax.baja.sys.BValue;

public class BDiscoveryPoint extends BValue
{
	final String objectName, propertyIdentifier;
	final BBacnetObjectIdentifier objectId;
	final BValue value;
	final BFacets facets;
	final boolean object;
	String index = "";

	public BDiscoveryPoint(String objectName, BBacnetObjectIdentifier objectId, String propertyIdentifier, BValue value, BFacets facets, boolean object)
	{
		this.objectName = objectName; this.objectId = objectId; this.propertyIdentifier = propertyIdentifier;
		this.value = value; this.facets = facets; this.object = object;
	}

	public String getObjectName() { return objectName; }
	public BBacnetObjectIdentifier getObjectId() { return objectId; }
	public String getPropertyIdentifier() { return propertyIdentifier; }
	public int getPropertyId() { return new BBacnetPropertyIdentifier().getRange().tagToOrdinal(propertyIdentifier); }
	public BValue getValue() { return value; }
	public BFacets getFacets() { return facets; }
	public String getIndex() { return index; }
	public String toString() { return objectName + " " + objectId + " " + propertyIdentifier + (index.isEmpty() ? "" : "[" + index + "]") + " = " + value; }
}
