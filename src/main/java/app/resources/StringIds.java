/*
 * Stores identifier values whose upper 16 bits are 0x7f12 as public static int fields named for
 * their own value, in ascending order. Since they are plain mutable statics, javac does not copy
 * their values into calling code, so every read goes to this class at run time.
 */
package app.resources;

public abstract class StringIds {

	/**
	 * Worked value: 0x7f120000 is 2131886080, and adding 0x24 (36) gives 2131886116.
	 */
	public static int string_7f120024 = 0x7f120024;
	public static int string_7f120025 = 0x7f120025;
	public static int string_7f120026 = 0x7f120026;
	public static int string_7f120054 = 0x7f120054;
	public static int string_7f120055 = 0x7f120055;
	public static int string_7f120056 = 0x7f120056;
	public static int string_7f120057 = 0x7f120057;
	public static int string_7f120074 = 0x7f120074;
	public static int string_7f120078 = 0x7f120078;
	public static int string_7f120097 = 0x7f120097;
	public static int string_7f120099 = 0x7f120099;
	public static int string_7f12010a = 0x7f12010a;
	/**
	 * 0x115 to 0x11a are six values in a row.
	 */
	public static int string_7f120115 = 0x7f120115;
	public static int string_7f120116 = 0x7f120116;
	public static int string_7f120117 = 0x7f120117;
	public static int string_7f120118 = 0x7f120118;
	public static int string_7f120119 = 0x7f120119;
	public static int string_7f12011a = 0x7f12011a;
	public static int string_7f120125 = 0x7f120125;
	public static int string_7f120126 = 0x7f120126;
	public static int string_7f12012b = 0x7f12012b;
	public static int string_7f12012c = 0x7f12012c;
	public static int string_7f120134 = 0x7f120134;
	/**
	 * 0x13b to 0x141 are seven consecutive values.
	 */
	public static int string_7f12013b = 0x7f12013b;
	public static int string_7f12013c = 0x7f12013c;
	public static int string_7f12013d = 0x7f12013d;
	public static int string_7f12013e = 0x7f12013e;
	public static int string_7f12013f = 0x7f12013f;
	public static int string_7f120140 = 0x7f120140;
	public static int string_7f120141 = 0x7f120141;
	public static int string_7f120150 = 0x7f120150;
	/**
	 * Last entry; low bits 0x016a are 362.
	 */
	public static int string_7f12016a = 0x7f12016a;
}
