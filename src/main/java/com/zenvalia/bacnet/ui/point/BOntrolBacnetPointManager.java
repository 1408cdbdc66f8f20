/*
 * Workbench BACnet point manager that keeps all of the base manager's behavior except the learn
 * component. makeLearn returns OntrolBacnetPointLearn, so discovered rows, icons and child
 * expansion come from that class.
 */
package com.zenvalia.bacnet.ui.point;

import com.tridium.bacnet.ui.point.BBacnetPointManager;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.workbench.mgr.MgrLearn;

public class BOntrolBacnetPointManager
	extends BBacnetPointManager
{
	/*-
	 class BOntrolBacnetPointManager
	 {
	 }
	
	 -*/
	
	/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
	
	////////////////////////////////////////////////////////////////
	// Type
	////////////////////////////////////////////////////////////////
	
	public Type getType() { return TYPE; }
	/**
	 * The type is loaded once from this class, and getType returns it so the framework treats
	 * instances as this subclass rather than the base manager.
	 */
	public static final Type TYPE = Sys.loadType(BOntrolBacnetPointManager.class);
	
	/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
	
	protected MgrLearn makeLearn() { return new OntrolBacnetPointLearn(this); } 
}
