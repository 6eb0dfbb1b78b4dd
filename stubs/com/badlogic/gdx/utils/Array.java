/* Stand-in for libGDX 0.9's Array: a plain list. */
package com.badlogic.gdx.utils;

public class Array<T> extends java.util.ArrayList<T> {
	public Array(int capacity) {
		super(capacity);
	}
}
