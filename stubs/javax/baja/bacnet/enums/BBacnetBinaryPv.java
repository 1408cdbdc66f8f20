/** BACnet driver stand-in. */
package javax.baja.bacnet.enums;

import javax.baja.sys.BEnum;
import javax.baja.sys.BEnumRange;

public class BBacnetBinaryPv extends BEnum
{
	public BEnumRange getRange() { return BEnumRange.make("0=inactive,1=active"); }
}
