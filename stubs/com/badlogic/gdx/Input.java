/* Stand-in for libGDX 0.9's Input: key state, the caught back key and the input processor. */
package com.badlogic.gdx;

import java.util.HashSet;
import java.util.Set;

public class Input {
	public static class Keys {
		public static final int BACK = 4;
	}

	private final Set<Integer> pressed = new HashSet<Integer>();
	private boolean catchBack;
	private InputProcessor processor;

	public boolean isKeyPressed(int key) {
		return pressed.contains(key);
	}

	/** Records a key change; answers whether the key is caught, so the system must not act on it. */
	public boolean setKeyPressed(int key, boolean down) {
		if (down) pressed.add(key);
		else pressed.remove(key);
		return key == Keys.BACK && catchBack;
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}
}
