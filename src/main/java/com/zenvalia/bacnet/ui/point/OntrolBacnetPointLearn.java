/*
 * Customizes BACnet point discovery in the point manager. toRow fills a new point's edit row from
 * a discovered point: its name, identifiers, access, override flag and facets. getIcon picks a
 * tree icon from the point's ASN type. getChildren expands one kind of discovered property into
 * one point per referenced object. Each of these casts the manager to BBacnetPointManager and
 * reads the device's PropertyInfo. Any further device queries go through the discovery job
 * returned by getDiscoveryJob.
 */
package com.zenvalia.bacnet.ui.point;

import com.tridium.bacnet.asn.AsnUtil;
import com.tridium.bacnet.job.BBacnetDiscoverPointsJob;
import com.tridium.bacnet.job.BDiscoveryPoint;
import com.tridium.bacnet.job.BDiscoveryPointTable;
import com.tridium.bacnet.ui.point.BBacnetPointManager;
import com.tridium.bacnet.ui.point.PointLearn;

import java.io.IOException;

import javax.baja.bacnet.datatypes.BBacnetObjectIdentifier;
import javax.baja.bacnet.enums.BBacnetPropertyIdentifier;
import javax.baja.bacnet.util.PropertyInfo;
import javax.baja.control.BControlPoint;
import javax.baja.gx.BImage;
import javax.baja.naming.SlotPath;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.units.BUnit;
import javax.baja.util.BTypeSpec;
import javax.baja.util.TextUtil;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.MgrEditRow;

/**
* OntrolBacnetPointLearn is an Ontrol extension of the BACnet Point Learn.
* Directly traversing BACnet point structures.
*/

public class OntrolBacnetPointLearn
			extends PointLearn
{

	/**
	* Constructor.
	* @param mgr manager.
	*/
	public OntrolBacnetPointLearn(BBacnetPointManager mgr)
	{
		super(mgr);
	}

	/**
	* Return the discovery point job.
	* @return discovery job.
	*/
	BBacnetDiscoverPointsJob getDiscoveryJob()
	{
		// The cast expects the running learn job to be a BBacnetDiscoverPointsJob; any other job
		// type throws ClassCastException.
		return (BBacnetDiscoverPointsJob)getJob();
	}

	/**
	* Populates the given MgrEditRow with the settings
	* derived from the passed-in BDiscoveryPoint.
	* @param o the BDiscoveryPoint to interpret.
	* @param row the row to populate.
	*/
	@Override
	public void toRow(Object o, MgrEditRow row)
			throws Exception
	{
		BWbShell wb = getManager().getWbShell();
		// The busy state is released on both exits: on success at the end of the method, and in
		// the catch block before an Exception is rethrown.
		wb.enterBusy();

		try
		{
			BBacnetPointManager mgr = (BBacnetPointManager)getManager();
			BDiscoveryPoint ld = lr(o);

			BControlPoint bcp = (BControlPoint)row.getTarget();

			int propId = ld.getPropertyId();
			// info is null when the device has no property info for this object type and property,
			// and the data-type and facet steps below are then skipped.
			PropertyInfo info = mgr.getDevice().getPropertyInfo(ld.getObjectId().getObjectType(), propId);

			String name = ld.getObjectName();

			if ((name == null) || (name.length() == 0)) name = ld.getObjectId().toString();

			// 85 = present value
			if (ld.getPropertyId() != 85) { name = name + '-' + ld.getPropertyIdentifier(); }

			// For example, object name "AHU/Zone", a property other than 85 with identifier X, and
			// index "3" give "AHU/Zone-X_3". The next line turns that into the escaped slot name
			// "AHU.Zone-X_3".
			if (ld.getIndex().length() > 0) { name = name + '_' + ld.getIndex(); }

			row.setDefaultName(SlotPath.escape(TextUtil.replace(name, "/", ".")));

			row.setCell(mgr.getModel().getColumn(5), ld.getObjectId());
			// The raw property id is wrapped as a dynamic enum over the BACnet property identifier
			// range, so the cell shows the identifier's name for that ordinal.
			row.setCell(mgr.getModel().getColumn(6), BDynamicEnum.make(propId, BEnumRange.make(BBacnetPropertyIdentifier.TYPE)));
			if (ld.getIndex().length() > 0) { row.setCell(mgr.getModel().getColumn(7), BInteger.make(ld.getIndex())); }

			if (info != null)
			{
				row.setCell(mgr.getModel().getColumn(9), BString.make(info.getDataType()));
			}

			String access = "readonly";
			if (bcp.isWritablePoint())
			{
				access = "writable";
			}
			row.setCell(mgr.getModel().getColumn(11), BString.make(access));
			// Every new row starts as unsubscribed, while column 11 mirrors whether the target
			// control point is writable.
			row.setCell(mgr.getModel().getColumn(10), BString.make("unsubscribed"));

			// This stays false for read-only targets. Output object types always set it, value
			// types set it only when the device reports a priority array, and any other type
			// leaves it false.
			boolean overridden = false;
			if (bcp.isWritablePoint())
			{
				int objType = ld.getObjectId().getObjectType();

				// output objects
				if ((objType == 1) || (objType == 4) || (objType == 14))
				{
					overridden = true;
				}

				// value objects: only when they carry a priority array
				if ((objType == 2) || (objType == 5) || (objType == 19))
				{
					// The priority-array check asks the device through the discovery job, so it
					// can be slow or throw; any exception leaves toRow through the catch block.
					overridden = getDiscoveryJob().checkForPriorityArray(ld.getObjectId()).getBoolean();
				}

				if (overridden)
				{
					row.setCell(mgr.getModel().getColumn(4), BBoolean.make(false));
				}
			}

			// The row keeps the target's current facets unless the facet-control rule below
			// replaces them.
			BFacets facets = bcp.getFacets();

			BFacets newFacets = ld.getFacets();
			if ((newFacets == null) || (newFacets.isNull()))
			{
				// Facets missing from the discovered point are fetched from the device by object
				// id; getChildren relies on this by creating points with BFacets.NULL.
				newFacets = getDiscoveryJob().discoverFacets(ld.getObjectId());
			}

			if (info != null)
			{
				if (info.isEnum())
				{
					// The range normally comes from a default instance of the property's enum
					// type. For extensible enums it is replaced by the device's enumeration list,
					// which can hold extra values.
					BEnumRange range = ((BEnum)BTypeSpec.make(info.getType()).getInstance()).getRange();
					if (info.isExtensible()) { range = mgr.getDevice().getEnumerationList().getEnumRange(info.getType()); }
					newFacets = BFacets.make(newFacets, "range", range);
				}

				// The facet-control rules work as follows. "all" takes the new facets whole, and
				// "units" keeps only the units facet. "no" keeps the target's facets, and any
				// other value takes the new facets only when they are non-null.
				if (info.getFacetControl().equals("all"))
				{
					facets = newFacets;
				}
				else if (info.getFacetControl().equals("units"))
				{
					facets = BFacets.make("units", (BUnit)newFacets.getFacet("units"));
				}
				else if ((!info.getFacetControl().equals("no")) && ((newFacets != null) && (!newFacets.isNull())))
				{
					facets = newFacets;
				}
			}

			row.setCell(mgr.getModel().getColumn(12), facets);

			// Column 13 gets the same facets as column 12 but without the "priPV" key.
			row.setCell(mgr.getModel().getColumn(13), BFacets.makeRemove(facets, "priPV"));
		}
		catch (Exception e)
		{
			wb.exitBusy();
			throw e;
		}
		wb.exitBusy();
	}

	/**
	* Returns the image associated with the given BDiscoveryPoint.
	* @param o the BDiscoveryPoint.
	* @return the image associated with the given BDiscoveryPoint.
	*/
	public BImage getIcon(Object o)
	{
		BBacnetPointManager mgr = (BBacnetPointManager)getManager();
		BDiscoveryPoint child = lr(o);

		try
		{
			int propId = child.getPropertyId();
			// The ASN type comes from the device's property info when it is known, and otherwise
			// from the runtime type of the discovered value.
			PropertyInfo info = mgr.getDevice().getPropertyInfo(child.getObjectId().getObjectType(), propId);
			int type;
			if (info != null)
			{
				type = info.getAsnType();
			}
			else
			{
				type = AsnUtil.getAsnType(child.getValue().getType());
			}

			// Types with no case, and any exception thrown here, fall through to the generic
			// BACnet object icon at the end of the method.
			switch (type)
			{
				case -6:
				case -5:
				case -4:
				case -3:
				case -1:
				case 10:
				case 11:
				case 12:
					{
						return BImage.make("module://icons/x16/control/stringPoint.png");
					}

				case -2:
					{
						return BImage.make("module://icons/x16/database.png");
					}

				case 0:
					{
						return BImage.make("module://icons/x16/control/stringPoint.png");
					}

				case 1:
					return BImage.make("module://icons/x16/control/booleanPoint.png");

				case 2:
				case 3:
					return BImage.make("module://icons/x16/control/enumPoint.png");

				case 4:
				case 5:
					return BImage.make("module://icons/x16/control/numericPoint.png");

				case 6:
				case 7:
				case 8:
					return BImage.make("module://icons/x16/control/stringPoint.png");

				case 9:
					// Type 9 shows the boolean icon only when the property's type is
					// bacnet:BacnetBinaryPv, and the enum icon otherwise.
					if ((info != null) && (info.getType().equals("bacnet:BacnetBinaryPv")))
					{
						return BImage.make("module://icons/x16/control/booleanPoint.png");
					}

					return BImage.make("module://icons/x16/control/enumPoint.png");

				default:
					break;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("Error getting icon for discovery point:" + child);
		}

		return BImage.make("module://bacnet/com/tridium/bacnet/ui/icons/bacObject.png");
	}

	/**
	* Given a BDiscoveryPoint, returns all of its children.
	* @param o the BDiscoveryPoint.
	* @return the children.
	*/
	public Object[] getChildren(Object o)
	{
		try
		{
			BDiscoveryPoint ld = lr(o);
			// expand each listed member into a point carrying its own object name and present value
			if (ld.getPropertyId() == 211)
			{
				// Each discovered child's value holds an object identifier in string form, which
				// the loop decodes to reach the referenced object.
				BDiscoveryPointTable table = getDiscoveryJob().discover(ld);

				BDiscoveryPoint[] points = (BDiscoveryPoint[])table.getChildren(BDiscoveryPoint.class);

				// The result has one entry per listed member, in the same order as the discovered
				// table.
				BDiscoveryPoint[] structObjPoints = new BDiscoveryPoint[points.length];

				for (int i = 0; i < points.length; i++)
				{
					BDiscoveryPoint structuredObjectMember = points[i];

					BBacnetObjectIdentifier objIdent = (BBacnetObjectIdentifier)structuredObjectMember.getObjectId().decodeFromString(structuredObjectMember.getValue().toString());

					// This temporary point names the member object; discovering it returns that
					// object's property points, which the inner loop reads.
					BDiscoveryPoint structPoint = new BDiscoveryPoint(structuredObjectMember.getObjectName(), objIdent, "presentValue", null, null, true);

					BDiscoveryPointTable memberTable = getDiscoveryJob().discover(structPoint);

					BDiscoveryPoint[] children = (BDiscoveryPoint[])memberTable.getChildren(BDiscoveryPoint.class);

					// If the member reports no object name or present value, the point gets an
					// empty name or BString.DEFAULT.
					String objectName = "";
					BValue presentValue = BString.DEFAULT;

					for (int j = 0; j < children.length; j++)
					{
						BDiscoveryPoint memberProperty = children[j];
						// 77 = object name, 85 = present value
						if (memberProperty.getPropertyId() == 77) { objectName = memberProperty.getValue().toString(); }
						else if (memberProperty.getPropertyId() == 85) { presentValue = memberProperty.getValue(); }
					}

					structObjPoints[i] = new BDiscoveryPoint(objectName, objIdent, "presentValue", presentValue, BFacets.NULL, true);
				}

				return structObjPoints;
			}
		}
		catch (IOException e)
		{
			// Only IOException is caught here, and it falls back to the default children; other
			// exceptions propagate to the caller.
			e.printStackTrace();
		}

		return super.getChildren(o);
	}
}
