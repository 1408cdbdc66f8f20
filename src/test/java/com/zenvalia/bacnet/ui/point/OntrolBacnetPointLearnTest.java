/*
 * Checks the learn side of BOntrolBacnetPointManager against a device read from stubs/device.txt
 * plus lines each test appends. A test loads the manager with open, walks to a discovered point
 * with point, and then checks one of three things: the edit row toRow fills for a new
 * BControlPoint, the icon getIcon picks, or what getChildren expands. open must come first in
 * every test, because the helpers use the job and learn that load sets up.
 */
package com.zenvalia.bacnet.ui.point;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.control.BControlPoint;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BString;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.MgrEditRow;
import org.junit.Test;

public class OntrolBacnetPointLearnTest
{
	BOntrolBacnetPointManager mgr = new BOntrolBacnetPointManager();

	void open(String extraLines) throws Exception
	{
		// The appended lines let a test add objects or info entries without editing the file.
		mgr.load(new BWbShell(), BBacnetDevice.make(new String(Files.readAllBytes(Paths.get("stubs/device.txt")), "UTF-8") + extraLines));
	}

	/** Follows discovery down the path: at each level, the first point whose text starts with the step. */
	Object point(String... path) throws Exception
	{
		Object[] points = mgr.getJob().discover(null).getChildren(null);
		Object p = null;
		for (String step : path)
		{
			// The match is a prefix of toString, so " 2:3" finds the object that has no name. A
			// step that matches nothing leaves p unchanged.
			for (Object o : points) if (o.toString().startsWith(step)) { p = o; break; }
			points = mgr.getLearn().getChildren(p);
		}
		return p;
	}

	String row(Object p, boolean writable, BFacets facets) throws Exception
	{
		MgrEditRow row = new MgrEditRow(new BControlPoint(writable, facets));
		mgr.getLearn().toRow(p, row);
		return row.toString();
	}

	@Test public void toRowFillsANewPointFromTheDiscoveredPoint() throws Exception
	{
		open("");
		assertEquals("AHU$2e1 {4=false, 5=1:1, 6=presentValue, 9=Real, 10=unsubscribed, 11=writable, 12={units=%}, 13={units=%}}", row(point("AHU"), true, BFacets.NULL));
		assertEquals("2$3a3 {5=2:3, 6=presentValue, 10=unsubscribed, 11=writable, 12={}, 13={}}", row(point(" 2:3"), true, BFacets.NULL));
		// The stub splits the value null,50 at its commas into elements with indices 1 and 2. The
		// step ending in [2] therefore picks 50, and column 7 holds 2.
		assertEquals("AHU$2e1$2dpriorityArray_2 {5=1:1, 6=priorityArray, 7=2, 10=unsubscribed, 11=readonly, 12={}, 13={}}",
			row(point("AHU", "AHU/1 1:1 priorityArray", "AHU/1 1:1 priorityArray[2]"), false, BFacets.NULL));
		assertTrue(row(point("Fan"), false, BFacets.NULL).endsWith("12={range={0=off, 1=on}}, 13={range={0=off, 1=on}}}"));
		// toRow must pair each enterBusy with an exitBusy, or the shell stays busy.
		assertFalse(mgr.getWbShell().isBusy());
	}

	@Test public void facetControlRuleChoosesTheFacets() throws Exception
	{
		// These info entries are put into the map after the file's, so they replace any entries
		// the file has for 5/85 and 1/85. Object 5:2 also gets a units property of %.
		open("5:2 117 %\ninfo 5/85 9 Enumerated bacnet:BacnetBinaryPv units true\ninfo 1/85 4 Real baja:Double no false\n");
		assertTrue(row(point("Fan"), false, BFacets.NULL).endsWith("12={units=%}, 13={units=%}}"));
		assertTrue(row(point("AHU"), false, BFacets.make("priPV", BBoolean.make(true))).endsWith("12={priPV=true}, 13={}}"));
	}

	@Test public void toRowLeavesTheShellIdleWhenItFails() throws Exception
	{
		open("");
		// A BString target is not a control point. Even so, the busy count must be back at zero
		// after the throw.
		try { mgr.getLearn().toRow(point("AHU"), new MgrEditRow(BString.make("not a point"))); fail(); }
		catch (ClassCastException e) { assertFalse(mgr.getWbShell().isBusy()); }
	}

	@Test public void iconFollowsTheAsnType() throws Exception
	{
		open("info 2/85 9 Enumerated bacnet:BacnetPropertyIdentifier all false\n");
		assertTrue(mgr.getLearn().getIcon(point("AHU")).toString().endsWith("/numericPoint.png"));
		assertTrue(mgr.getLearn().getIcon(point(" 2:3")).toString().endsWith("/enumPoint.png"));
		assertTrue(mgr.getLearn().getIcon(point("Fan")).toString().endsWith("/booleanPoint.png"));
		assertTrue(mgr.getLearn().getIcon(point("Floor")).toString().endsWith("/bacObject.png"));
	}

	@Test public void getChildrenExpandsAStructuredViewIntoItsMembers() throws Exception
	{
		open("");
		// The unnamed member 8:99 prints with an empty name and an empty value.
		assertEquals("[AHU/1 1:1 presentValue = 40,  8:99 presentValue = ]", Arrays.toString(mgr.getLearn().getChildren(point("Floor", "Floor 1 29:1 subordinateList"))));
		// Properties come back in file order. The comma-separated priorityArray stays a single
		// entry until it is expanded itself.
		assertEquals("[AHU/1 1:1 objectName = AHU/1, AHU/1 1:1 presentValue = 40, AHU/1 1:1 units = %, AHU/1 1:1 priorityArray = null,50]",
			Arrays.toString(mgr.getLearn().getChildren(point("AHU"))));
	}
}
