/** BACnet driver stand-in. */
package com.tridium.bacnet.ui.point;

import com.tridium.bacnet.job.BBacnetDiscoverPointsJob;
import com.tridium.bacnet.job.BDiscoveryPoint;
import java.io.IOException;
import javax.baja.workbench.mgr.MgrLearn;

public abstract class PointLearn implements MgrLearn
{
	final BBacnetPointManager mgr;
	public PointLearn(BBacnetPointManager mgr) { this.mgr = mgr; }
	public BBacnetPointManager getManager() { return mgr; }
	public BBacnetDiscoverPointsJob getJob() { return mgr.getJob(); }
	public BDiscoveryPoint lr(Object o) { return (BDiscoveryPoint)o; }

	public Object[] getChildren(Object o)
	{
		try { return getJob().discover(lr(o)).getChildren(BDiscoveryPoint.class); }
		catch (IOException e) { return new Object[0]; }
	}
}
