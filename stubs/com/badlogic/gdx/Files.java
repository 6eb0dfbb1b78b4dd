/* Stand-in for libGDX 0.9's Files: internal files are read from the classpath. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
	public FileHandle internal(String path) {
		return new FileHandle(path);
	}
}
