/* Stand-in for libGDX 0.9's Application interface. */
package com.badlogic.gdx;

public interface Application {
	Preferences getPreferences(String name);

	void exit();
}
