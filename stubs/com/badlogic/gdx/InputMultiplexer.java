/* Stand-in for libGDX 0.9's InputMultiplexer: offers each event in order until one handles it. */
package com.badlogic.gdx;

public class InputMultiplexer implements InputProcessor {
	private final InputProcessor[] processors;

	public InputMultiplexer(InputProcessor... processors) {
		this.processors = processors;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		for (InputProcessor p : processors) if (p.touchDown(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (InputProcessor p : processors) if (p.touchDragged(x, y, pointer)) return true;
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		for (InputProcessor p : processors) if (p.touchUp(x, y, pointer, button)) return true;
		return false;
	}
}
