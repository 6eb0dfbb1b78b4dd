/* Stand-in for libGDX 0.9's OrthographicCamera: a viewport at position over the whole screen. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth, viewportHeight;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	/**
	 * combined is never recomputed here, unlike in libGDX's update.
	 */
	public void update() {
	}

	public void apply(GL10 gl) {
	}

	/** Screen pixels (y down) to world units. */
	public void unproject(Vector3 vec) {
		vec.x = position.x + (vec.x / Gdx.graphics.getWidth() - 0.5f) * viewportWidth;
		vec.y = position.y + (0.5f - vec.y / Gdx.graphics.getHeight()) * viewportHeight;
	}
}
