/** BACnet driver stand-in. */
package javax.baja.bacnet.enums;

import javax.baja.sys.BEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BBacnetPropertyIdentifier extends BEnum
{
	public static final Type TYPE = Sys.loadType(BBacnetPropertyIdentifier.class);
	/**
	 * Lists only five of BACnet's property identifiers, with their standard numbers.
	 */
	public BEnumRange getRange() { return BEnumRange.make("77=objectName,85=presentValue,87=priorityArray,117=units,211=subordinateList"); }
}
