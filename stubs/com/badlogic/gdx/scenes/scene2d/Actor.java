/* Stand-in for libGDX 0.9's Actor: position, size and scale in stage units. */
package com.badlogic.gdx.scenes.scene2d;

public class Actor {
	public float x, y, width, height;
	public float scaleX = 1, scaleY = 1;

	/** Whether the stage point lies on this actor. */
	boolean hit(float pointX, float pointY) {
		return pointX >= x && pointX < x + width * scaleX && pointY >= y && pointY < y + height * scaleY;
	}

	/** A touch began on this actor; answers whether the actor takes it. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	/** A touch that this actor took ended on it, at (x, y) from its corner. */
	public void touchUp(float x, float y, int pointer) {
	}
}
