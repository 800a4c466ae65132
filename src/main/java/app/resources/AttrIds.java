/*
 * Holds a flat table of integer identifiers as public static int fields, each named by a prefix
 * plus the eight hex digits of its own value, so attr_7f04003e holds 0x7f04003e. Nothing is
 * computed or called here; other code reads the fields directly by name. Every value in this class
 * has 0x7f04 as its upper 16 bits and differs only in the lower 16, listed in ascending order with
 * no repeats. The fields are not final, so they are not constant expressions and cannot serve as
 * switch case labels or annotation arguments.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new; all its members are static and are read
 * through the class name, and the first such read runs the field initializers.
 */
public abstract class AttrIds {

	/**
	 * Worked value: 0x7f040000 is 127 × 2^24 + 4 × 2^16 = 2130968576, and adding 0x3e (62) gives
	 * 2130968638; the top byte 0x7f is below 0x80, so every value here is a positive int.
	 */
	public static int attr_7f04003e = 0x7f04003e;
	public static int attr_7f040066 = 0x7f040066;
	/**
	 * When adding or changing an entry, keep the suffix equal to the value and keep the ascending
	 * order, since the name is the only label each value carries.
	 */
	public static int attr_7f04008a = 0x7f04008a;
	public static int attr_7f04008b = 0x7f04008b;
	public static int attr_7f04008c = 0x7f04008c;
	public static int attr_7f04008d = 0x7f04008d;
	public static int attr_7f0400e3 = 0x7f0400e3;
	public static int attr_7f040106 = 0x7f040106;
	public static int attr_7f040107 = 0x7f040107;
	public static int attr_7f040108 = 0x7f040108;
	public static int attr_7f040109 = 0x7f040109;
	public static int attr_7f040116 = 0x7f040116;
	public static int attr_7f040117 = 0x7f040117;
	/**
	 * From here to attr_7f04014b the low bits rise nearly one by one, skipping only 0x121, 0x12f,
	 * 0x131, 0x135, 0x137, 0x13c and 0x147.
	 */
	public static int attr_7f04011b = 0x7f04011b;
	public static int attr_7f04011c = 0x7f04011c;
	public static int attr_7f04011d = 0x7f04011d;
	public static int attr_7f04011e = 0x7f04011e;
	public static int attr_7f04011f = 0x7f04011f;
	public static int attr_7f040120 = 0x7f040120;
	public static int attr_7f040122 = 0x7f040122;
	public static int attr_7f040123 = 0x7f040123;
	public static int attr_7f040124 = 0x7f040124;
	public static int attr_7f040125 = 0x7f040125;
	public static int attr_7f040126 = 0x7f040126;
	public static int attr_7f040127 = 0x7f040127;
	public static int attr_7f040128 = 0x7f040128;
	public static int attr_7f040129 = 0x7f040129;
	public static int attr_7f04012a = 0x7f04012a;
	public static int attr_7f04012b = 0x7f04012b;
	public static int attr_7f04012c = 0x7f04012c;
	public static int attr_7f04012d = 0x7f04012d;
	public static int attr_7f04012e = 0x7f04012e;
	public static int attr_7f040130 = 0x7f040130;
	public static int attr_7f040132 = 0x7f040132;
	public static int attr_7f040133 = 0x7f040133;
	public static int attr_7f040134 = 0x7f040134;
	public static int attr_7f040136 = 0x7f040136;
	public static int attr_7f040138 = 0x7f040138;
	public static int attr_7f040139 = 0x7f040139;
	public static int attr_7f04013a = 0x7f04013a;
	public static int attr_7f04013b = 0x7f04013b;
	public static int attr_7f04013d = 0x7f04013d;
	public static int attr_7f04013e = 0x7f04013e;
	public static int attr_7f04013f = 0x7f04013f;
	public static int attr_7f040140 = 0x7f040140;
	public static int attr_7f040141 = 0x7f040141;
	public static int attr_7f040142 = 0x7f040142;
	public static int attr_7f040143 = 0x7f040143;
	public static int attr_7f040144 = 0x7f040144;
	public static int attr_7f040145 = 0x7f040145;
	public static int attr_7f040146 = 0x7f040146;
	public static int attr_7f040148 = 0x7f040148;
	public static int attr_7f040149 = 0x7f040149;
	public static int attr_7f04014a = 0x7f04014a;
	public static int attr_7f04014b = 0x7f04014b;
	/**
	 * The low bits jump from 0x14b to 0x181 here, so the table is sparse and no neighbour of a
	 * value can be assumed to exist.
	 */
	public static int attr_7f040181 = 0x7f040181;
	public static int attr_7f0401f8 = 0x7f0401f8;
	public static int attr_7f0401f9 = 0x7f0401f9;
	public static int attr_7f0401fa = 0x7f0401fa;
	public static int attr_7f0401fd = 0x7f0401fd;
	public static int attr_7f0402cd = 0x7f0402cd;
	public static int attr_7f0402ce = 0x7f0402ce;
	public static int attr_7f0402de = 0x7f0402de;
	public static int attr_7f04036e = 0x7f04036e;
	public static int attr_7f04036f = 0x7f04036f;
	public static int attr_7f04037d = 0x7f04037d;
	public static int attr_7f040385 = 0x7f040385;
	public static int attr_7f040388 = 0x7f040388;
	public static int attr_7f040392 = 0x7f040392;
	public static int attr_7f040399 = 0x7f040399;
	public static int attr_7f0403b0 = 0x7f0403b0;
	public static int attr_7f0403be = 0x7f0403be;
	public static int attr_7f0403c2 = 0x7f0403c2;
	public static int attr_7f0403c4 = 0x7f0403c4;
	public static int attr_7f0403c6 = 0x7f0403c6;
	public static int attr_7f0403c7 = 0x7f0403c7;
	public static int attr_7f0403c8 = 0x7f0403c8;
	public static int attr_7f0403cd = 0x7f0403cd;
	public static int attr_7f0403ce = 0x7f0403ce;
	public static int attr_7f0403d0 = 0x7f0403d0;
	public static int attr_7f0403d1 = 0x7f0403d1;
	public static int attr_7f0403d4 = 0x7f0403d4;
	public static int attr_7f0403e4 = 0x7f0403e4;
	public static int attr_7f0403f5 = 0x7f0403f5;
	public static int attr_7f040473 = 0x7f040473;
	public static int attr_7f04047e = 0x7f04047e;
	public static int attr_7f0404a1 = 0x7f0404a1;
	/**
	 * 0x4c4 and 0x4c5 are followed by 0x4c7 through 0x4ca; 0x4c6 has no field.
	 */
	public static int attr_7f0404c4 = 0x7f0404c4;
	public static int attr_7f0404c5 = 0x7f0404c5;
	public static int attr_7f0404c7 = 0x7f0404c7;
	public static int attr_7f0404c8 = 0x7f0404c8;
	public static int attr_7f0404c9 = 0x7f0404c9;
	public static int attr_7f0404ca = 0x7f0404ca;
	public static int attr_7f04052f = 0x7f04052f;
	public static int attr_7f040551 = 0x7f040551;
	/**
	 * Last and largest entry; its low 16 bits, 0x05d4, are 1492 in decimal.
	 */
	public static int attr_7f0405d4 = 0x7f0405d4;
}
