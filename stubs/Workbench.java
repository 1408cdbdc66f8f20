/** Workbench stand-in: opens the point manager on a device file and prints what its discovery pane gives. */
import com.tridium.bacnet.job.BDiscoveryPoint;
import com.zenvalia.bacnet.ui.point.BOntrolBacnetPointManager;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.baja.bacnet.BBacnetDevice;
import javax.baja.control.BControlPoint;
import javax.baja.sys.BFacets;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.MgrEditRow;

public class Workbench
{
	public static void main(String[] args) throws Exception
	{
		BOntrolBacnetPointManager mgr = new BOntrolBacnetPointManager();
		mgr.load(new BWbShell(), BBacnetDevice.make(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8")));
		for (Object p : mgr.getJob().discover(null).getChildren(BDiscoveryPoint.class)) show(mgr, p, args.length > 1, "");
	}

	static void show(BOntrolBacnetPointManager mgr, Object p, boolean writable, String indent) throws Exception
	{
		MgrEditRow row = new MgrEditRow(new BControlPoint(writable, BFacets.NULL));
		mgr.getLearn().toRow(p, row);
		System.out.println(indent + p + " | " + mgr.getLearn().getIcon(p) + " | " + row);
		if (indent.length() < 4) for (Object c : mgr.getLearn().getChildren(p)) show(mgr, c, writable, indent + "  ");
	}
}
