/* Stand-in for libGDX 0.9's Sprite: there is no renderer, so it keeps nothing and draws nothing. */
package com.badlogic.gdx.graphics.g2d;

public class Sprite {
	public Sprite(TextureRegion region) {
	}

	public void setOrigin(float originX, float originY) {
	}

	public void setSize(float width, float height) {
	}

	public void setPosition(float x, float y) {
	}

	public void setRotation(float degrees) {
	}

	public void setColor(float r, float g, float b, float a) {
	}

	public void draw(SpriteBatch batch) {
	}
}
