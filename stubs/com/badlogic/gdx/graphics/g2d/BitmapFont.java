/* Stand-in for libGDX 0.9's BitmapFont: opens the font and its page; there is no renderer, so drawing does nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		fontFile.readBytes();
		new Texture(imageFile);
	}

	public void setScale(float scale) {
	}

	public void setColor(float color) {
	}

	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
	}

	public void dispose() {
	}
}
