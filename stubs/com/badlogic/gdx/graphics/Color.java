/* Stand-in for libGDX 0.9's Color: packs 0-255 components into a float colour. */
package com.badlogic.gdx.graphics;

public class Color {
	public static float toFloatBits(int r, int g, int b, int a) {
		return Float.intBitsToFloat(((a << 24) | (b << 16) | (g << 8) | r) & 0xfeffffff);
	}
}
