/* Stand-in for libGDX 0.9's Sound: no sound device, so playing does nothing. */
package com.badlogic.gdx.audio;

public class Sound {
	public void play() {
	}

	public void dispose() {
	}
}
