/* Stand-in for libGDX 0.9's Skin: opens the skin file and its texture, and gives the styles that the file names. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class Skin {
	private final String json;
	private final Texture texture;

	public Skin(FileHandle skinFile, FileHandle textureFile) {
		json = skinFile.readString();
		texture = new Texture(textureFile);
	}

	public <T> T getStyle(Class<T> type) {
		if (!json.contains(type.getName())) throw new IllegalArgumentException("No style: " + type.getName());
		try {
			// Blank style; libGDX reads fields from file.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void dispose() {
		texture.dispose();
	}
}
