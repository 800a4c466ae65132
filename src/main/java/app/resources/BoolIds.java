/*
 * Six public static int fields whose values all begin with 0x7f06, each named after its own hex
 * value; none is final.
 */
package app.resources;

public abstract class BoolIds {

	public static int bool_7f06005b = 0x7f06005b;
	public static int bool_7f060375 = 0x7f060375;
	public static int bool_7f06038e = 0x7f06038e;
	public static int bool_7f0603a9 = 0x7f0603a9;
	public static int bool_7f0603aa = 0x7f0603aa;
	public static int bool_7f0603ad = 0x7f0603ad;
}
