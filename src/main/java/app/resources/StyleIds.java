/*
 * Lists identifier values with upper 16 bits 0x7f13, one public static int field each, named after
 * its own hex value and ordered ascending. Like the other tables in this package, it has no
 * methods and no instances, and its fields are not final.
 */
package app.resources;

public abstract class StyleIds {

	/**
	 * Worked value: 0x7f130000 is 2131951616, and adding 0x14e (334) gives 2131951950.
	 */
	public static int style_7f13014e = 0x7f13014e;
	public static int style_7f13019f = 0x7f13019f;
	public static int style_7f130204 = 0x7f130204;
	public static int style_7f13024b = 0x7f13024b;
	public static int style_7f130251 = 0x7f130251;
	public static int style_7f130284 = 0x7f130284;
	public static int style_7f13028a = 0x7f13028a;
	public static int style_7f130290 = 0x7f130290;
	public static int style_7f130298 = 0x7f130298;
	public static int style_7f13029a = 0x7f13029a;
	public static int style_7f13029e = 0x7f13029e;
	public static int style_7f1302a0 = 0x7f1302a0;
	public static int style_7f1302a6 = 0x7f1302a6;
	/**
	 * Four consecutive values, 0x3a6 through 0x3a9, follow a gap of exactly 0x100 (256) from
	 * 0x2a6.
	 */
	public static int style_7f1303a6 = 0x7f1303a6;
	public static int style_7f1303a7 = 0x7f1303a7;
	public static int style_7f1303a8 = 0x7f1303a8;
	public static int style_7f1303a9 = 0x7f1303a9;
	public static int style_7f1303af = 0x7f1303af;
	public static int style_7f1303b0 = 0x7f1303b0;
	public static int style_7f1303c1 = 0x7f1303c1;
	public static int style_7f130422 = 0x7f130422;
	public static int style_7f130457 = 0x7f130457;
	public static int style_7f130485 = 0x7f130485;
	public static int style_7f130486 = 0x7f130486;
	public static int style_7f13048e = 0x7f13048e;
	public static int style_7f13049c = 0x7f13049c;
	public static int style_7f1304a6 = 0x7f1304a6;
	public static int style_7f1304a7 = 0x7f1304a7;
	public static int style_7f1304aa = 0x7f1304aa;
	public static int style_7f1304ae = 0x7f1304ae;
	public static int style_7f1304af = 0x7f1304af;
	public static int style_7f1304c7 = 0x7f1304c7;
	public static int style_7f1304ea = 0x7f1304ea;
	/**
	 * Largest value; low bits 0x04f2 are 1266.
	 */
	public static int style_7f1304f2 = 0x7f1304f2;
}
