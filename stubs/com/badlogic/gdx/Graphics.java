/* Stand-in for libGDX 0.9's Graphics: the game view's size and the last frame's time. */
package com.badlogic.gdx;

import android.view.View;

public class Graphics {
	private final View view;
	private float deltaTime;

	public Graphics(View view) {
		this.view = view;
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public void setDeltaTime(float deltaTime) {
		this.deltaTime = deltaTime;
	}
}
