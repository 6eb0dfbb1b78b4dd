/* Stand-in for libGDX 0.9's GL20: the one constant the game names. */
package com.badlogic.gdx.graphics;

public interface GL20 {
	int GL_COLOR_BUFFER_BIT = 0x4000;
}
