/* Stand-in for libGDX 0.9's Label: keeps its text; there is no renderer. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	public static class LabelStyle {
	}

	private CharSequence text;

	/**
	 * Style and name ignored.
	 */
	public Label(CharSequence text, LabelStyle style, String name) {
		this.text = text;
	}

	public void setText(CharSequence text) {
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}
}
