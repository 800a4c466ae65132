/*
 * Ten public static int fields, all with upper 16 bits 0x7f08, named after their own values and
 * sorted ascending; as non-final fields they cannot be used as case labels.
 */
package app.resources;

public abstract class DrawableIds {

	public static int drawable_7f0800a8 = 0x7f0800a8;
	public static int drawable_7f0800d8 = 0x7f0800d8;
	public static int drawable_7f0800da = 0x7f0800da;
	public static int drawable_7f0800e2 = 0x7f0800e2;
	public static int drawable_7f0800e3 = 0x7f0800e3;
	public static int drawable_7f0800e4 = 0x7f0800e4;
	public static int drawable_7f0800ed = 0x7f0800ed;
	public static int drawable_7f0800f0 = 0x7f0800f0;
	public static int drawable_7f0800f6 = 0x7f0800f6;
	public static int drawable_7f080106 = 0x7f080106;
}
