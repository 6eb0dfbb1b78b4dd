/* Stand-in for libGDX 0.9's Gdx: the statics that AndroidApplication.initializeForView sets. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public final class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Input input;
	public static Files files;
	public static GL10 gl;
	public static GL10 gl10;
}
