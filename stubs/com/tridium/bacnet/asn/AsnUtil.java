/** BACnet driver stand-in. */
package com.tridium.bacnet.asn;

import javax.baja.sys.BBoolean;
import javax.baja.sys.BInteger;
import javax.baja.sys.Type;

public class AsnUtil
{
	public static int getAsnType(Type t) { return (t.getTypeClass() == BBoolean.class) ? 1 : (t.getTypeClass() == BInteger.class) ? 2 : 7; }
}
