/** Niagara stand-in. */
package javax.baja.naming;

public class SlotPath
{
	public static String escape(String s)
	{
		StringBuilder b = new StringBuilder();
		// A leading digit is kept as it is, unlike Niagara, which escapes it too.
		for (char c : s.toCharArray()) b.append(("" + c).matches("\\w") ? "" + c : String.format("$%02x", (int)c));
		return b.toString();
	}
}
