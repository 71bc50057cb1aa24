// Stand-in for the game's math helpers.
package net.minecraft.util;

public class Mth {
	/** The smallest multiple of factor that is not below value. */
	public static int roundToward(final int value, final int factor) {
		return Math.floorDiv(value + factor - 1, factor) * factor;
	}
}
