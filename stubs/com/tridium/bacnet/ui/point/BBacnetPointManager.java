/** BACnet driver stand-in. */
package com.tridium.bacnet.ui.point;

import com.tridium.bacnet.job.BBacnetDiscoverPointsJob;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.MgrLearn;
import javax.baja.workbench.mgr.MgrModel;

public abstract class BBacnetPointManager
{
	final MgrModel model = new MgrModel();
	BWbShell shell;
	BBacnetDevice device;
	BBacnetDiscoverPointsJob job;
	MgrLearn learn;

	public void load(BWbShell shell, BBacnetDevice device)
	{
		this.shell = shell; this.device = device;
		job = new BBacnetDiscoverPointsJob(device);
		learn = makeLearn();
	}

	public MgrLearn getLearn() { return learn; }
	public BWbShell getWbShell() { return shell; }
	public BBacnetDevice getDevice() { return device; }
	public MgrModel getModel() { return model; }
	public BBacnetDiscoverPointsJob getJob() { return job; }
	protected abstract MgrLearn makeLearn();
}
