/* Stand-in for libGDX 0.9's Animation: picks the key frame for a time. */
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	private final float frameDuration;
	private final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = (int) (stateTime / frameDuration);
		return keyFrames[looping ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame)];
	}
}
