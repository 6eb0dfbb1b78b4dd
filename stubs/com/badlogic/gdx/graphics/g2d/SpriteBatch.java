/* Stand-in for libGDX 0.9's SpriteBatch: there is no renderer, so drawing does nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void begin() {
	}

	/**
	 * Draws nothing and, unlike libGDX, never checks begin().
	 */
	public void draw(TextureRegion region, float x, float y, float width, float height) {
	}

	public void end() {
	}

	public void dispose() {
	}
}
