/* Stand-in for libGDX 0.9's Audio: sounds open their files; there is no sound device. */
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
	public Sound newSound(FileHandle file) {
		file.readBytes();
		return new Sound();
	}
}
