/*
 * Three public static int fields with upper bits 0x7f0a, each named for its own value.
 */
package app.resources;

public abstract class IntegerIds {

	public static int integer_7f0a0002 = 0x7f0a0002;
	public static int integer_7f0a002c = 0x7f0a002c;
	public static int integer_7f0a0038 = 0x7f0a0038;
}
