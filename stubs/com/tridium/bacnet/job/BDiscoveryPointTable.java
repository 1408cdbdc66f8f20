/** BACnet driver stand-in. */
package com.tridium.bacnet.job;

import java.util.ArrayList;
import java.util.List;

public class BDiscoveryPointTable
{
	final List<BDiscoveryPoint> points = new ArrayList<>();
	public BDiscoveryPoint[] getChildren(Class<?> c) { return points.toArray(new BDiscoveryPoint[0]); }
}
