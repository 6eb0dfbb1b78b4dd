/* Stand-in for libGDX 0.9's Stage: actors in drawing order, and touches mapped from screen pixels to stage units. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage implements InputProcessor {
	private final float width, height;
	private final List<Actor> actors = new ArrayList<Actor>();
	private final SpriteBatch batch = new SpriteBatch();
	private Actor touched;

	/**
	 * stretch is ignored: stage units always span the whole screen, as libGDX does with stretch
	 * true.
	 */
	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
	}

	public void addActor(Actor actor) {
		actors.remove(actor);
		actors.add(actor);
	}

	public void removeActor(Actor actor) {
		actors.remove(actor);
	}

	public List<Actor> getActors() {
		return actors;
	}

	public SpriteBatch getSpriteBatch() {
		return batch;
	}

	/**
	 * Does nothing, as does draw; libGDX acts on and draws every actor.
	 */
	public void act(float delta) {
	}

	public void draw() {
	}

	public void dispose() {
	}

	private Actor hit(int screenX, int screenY) {
		float x = stageX(screenX), y = stageY(screenY);
		for (int i = actors.size() - 1; i >= 0; i--) if (actors.get(i).hit(x, y)) return actors.get(i);
		return null;
	}

	private float stageX(int screenX) {
		return screenX * width / Gdx.graphics.getWidth();
	}

	private float stageY(int screenY) {
		return (Gdx.graphics.getHeight() - screenY) * height / Gdx.graphics.getHeight();
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		touched = hit(x, y);
		if (touched != null && !touched.touchDown(stageX(x) - touched.x, stageY(y) - touched.y, pointer)) touched = null;
		return touched != null;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return touched != null;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = touched;
		touched = null;
		if (actor == null) return false;
		if (hit(x, y) == actor) actor.touchUp(stageX(x) - actor.x, stageY(y) - actor.y, pointer);
		return true;
	}
}
