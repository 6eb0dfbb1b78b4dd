/* Stand-in for libGDX 0.9's ImmediateModeRenderer10: there is no renderer, so it draws nothing. */
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer10 {
	public void begin(int primitiveType) {
	}

	public void color(float r, float g, float b, float a) {
	}

	public void vertex(float x, float y, float z) {
	}

	public void end() {
	}
}
