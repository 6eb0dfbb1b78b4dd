/* Stand-in for libGDX 0.9's TextureRegion: a rectangle of a texture; only its size is kept. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	private final int width, height;

	/**
	 * Texture, x and y dropped.
	 */
	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}
}
