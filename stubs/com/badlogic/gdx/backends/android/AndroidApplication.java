/*
 * Stand-in for libGDX 0.9's AndroidApplication, with no GL surface: a plain view whose touches go to the
 * input processor, and a frame loop on the main looper that creates the listener, then renders it each frame.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL10;

public class AndroidApplication extends Activity implements Application {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private Graphics graphics;
	private Input input;
	private boolean created;
	private long lastFrameTime;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (!created) {
				created = true;
				listener.create();
				listener.resize(graphics.getWidth(), graphics.getHeight());
			} else {
				graphics.setDeltaTime((now - lastFrameTime) / 1000f);
				listener.render();
			}
			lastFrameTime = now;
			handler.postDelayed(this, 16);
		}
	};

	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		View view = new View(this) {
			// Unlike libGDX, which queues touches and hands them to the processor on the render
			// thread, this view calls the processor at once, always as pointer 0 and button 0.
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				InputProcessor processor = input.getInputProcessor();
				int x = (int) event.getX(), y = (int) event.getY();
				if (processor == null) return true;
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) processor.touchDown(x, y, 0, 0);
				if (event.getActionMasked() == MotionEvent.ACTION_MOVE) processor.touchDragged(x, y, 0);
				if (event.getActionMasked() == MotionEvent.ACTION_UP) processor.touchUp(x, y, 0, 0);
				return true;
			}
		};
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		graphics = new Graphics(view);
		input = new Input();
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.files = new Files();
		Gdx.audio = new Audio();
		Gdx.gl = Gdx.gl10 = new GL10();
		return view;
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	public Preferences getPreferences(String name) {
		return new Preferences(name);
	}

	public void exit() {
		finish();
	}

	/**
	 * Unlike libGDX, the listener's resume runs on every onResume, the first included, before the
	 * posted frame has called create.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		listener.resume();
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(frame);
		listener.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isFinishing()) listener.dispose();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return input.setKeyPressed(keyCode, true) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return input.setKeyPressed(keyCode, false) || super.onKeyUp(keyCode, event);
	}
}
