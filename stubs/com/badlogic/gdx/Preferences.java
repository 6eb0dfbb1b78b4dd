/* Stand-in for libGDX 0.9's Preferences, kept in the running activity's SharedPreferences. */
package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	private final String name;
	private SharedPreferences.Editor editor;

	public Preferences(String name) {
		this.name = name;
	}

	private SharedPreferences shared() {
		return ((Context) Gdx.app).getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return shared().getString(key, defValue);
	}

	public void putString(String key, String value) {
		if (editor == null) editor = shared().edit();
		editor.putString(key, value);
	}

	public void flush() {
		if (editor != null) editor.commit();
		editor = null;
	}
}
