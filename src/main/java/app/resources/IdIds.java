/*
 * Keeps a table of integer identifiers whose upper 16 bits are all 0x7f09, stored as public static
 * int fields named for their own hex value in ascending order. Code elsewhere reads the fields by
 * name; the class holds no logic, and being abstract it is never instantiated. The fields are
 * mutable statics, so they are not constant expressions and each read goes to this class at run
 * time.
 */
package app.resources;

public abstract class IdIds {

	/**
	 * Worked value: 0x7f090000 is 2131296256, and adding 0x88 (136) gives 2131296392.
	 */
	public static int id_7f090088 = 0x7f090088;
	public static int id_7f090093 = 0x7f090093;
	public static int id_7f090095 = 0x7f090095;
	public static int id_7f09009f = 0x7f09009f;
	public static int id_7f0900a2 = 0x7f0900a2;
	public static int id_7f0900a7 = 0x7f0900a7;
	public static int id_7f0900b9 = 0x7f0900b9;
	public static int id_7f0900bb = 0x7f0900bb;
	public static int id_7f0900bc = 0x7f0900bc;
	public static int id_7f0900fb = 0x7f0900fb;
	public static int id_7f09011e = 0x7f09011e;
	public static int id_7f090140 = 0x7f090140;
	public static int id_7f090141 = 0x7f090141;
	public static int id_7f090142 = 0x7f090142;
	public static int id_7f090145 = 0x7f090145;
	public static int id_7f090147 = 0x7f090147;
	public static int id_7f090148 = 0x7f090148;
	public static int id_7f09014a = 0x7f09014a;
	public static int id_7f090151 = 0x7f090151;
	public static int id_7f090157 = 0x7f090157;
	public static int id_7f090159 = 0x7f090159;
	public static int id_7f09015a = 0x7f09015a;
	public static int id_7f09015b = 0x7f09015b;
	public static int id_7f09015c = 0x7f09015c;
	public static int id_7f09015e = 0x7f09015e;
	public static int id_7f09015f = 0x7f09015f;
	public static int id_7f090160 = 0x7f090160;
	public static int id_7f090161 = 0x7f090161;
	public static int id_7f090162 = 0x7f090162;
	public static int id_7f090165 = 0x7f090165;
	public static int id_7f09016c = 0x7f09016c;
	public static int id_7f09016e = 0x7f09016e;
	public static int id_7f090172 = 0x7f090172;
	/**
	 * 0x175 through 0x17c form eight consecutive values; 0x17d is skipped before 0x17e.
	 */
	public static int id_7f090175 = 0x7f090175;
	public static int id_7f090176 = 0x7f090176;
	public static int id_7f090177 = 0x7f090177;
	public static int id_7f090178 = 0x7f090178;
	public static int id_7f090179 = 0x7f090179;
	public static int id_7f09017a = 0x7f09017a;
	public static int id_7f09017b = 0x7f09017b;
	public static int id_7f09017c = 0x7f09017c;
	public static int id_7f09017e = 0x7f09017e;
	public static int id_7f0901e7 = 0x7f0901e7;
	public static int id_7f0901fe = 0x7f0901fe;
	public static int id_7f0901ff = 0x7f0901ff;
	/**
	 * Between 0x234 and 0x23c only 0x236 has no field.
	 */
	public static int id_7f090234 = 0x7f090234;
	public static int id_7f090235 = 0x7f090235;
	public static int id_7f090237 = 0x7f090237;
	public static int id_7f090238 = 0x7f090238;
	public static int id_7f090239 = 0x7f090239;
	public static int id_7f09023a = 0x7f09023a;
	public static int id_7f09023b = 0x7f09023b;
	public static int id_7f09023c = 0x7f09023c;
	public static int id_7f090246 = 0x7f090246;
	public static int id_7f090254 = 0x7f090254;
	/**
	 * Last and largest value; low bits 0x025c are 604.
	 */
	public static int id_7f09025c = 0x7f09025c;
}
