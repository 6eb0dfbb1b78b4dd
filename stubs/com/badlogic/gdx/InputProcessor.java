/* Stand-in for libGDX 0.9's InputProcessor: the touch events the game handles (pixels, y down). */
package com.badlogic.gdx;

public interface InputProcessor {
	boolean touchDown(int x, int y, int pointer, int button);

	boolean touchDragged(int x, int y, int pointer);

	boolean touchUp(int x, int y, int pointer, int button);
}
