/** Niagara stand-in. */
package javax.baja.util;

public class TextUtil
{
	public static String replace(String text, String from, String to) { return text.replace(from, to); }
}
