/* Stand-in for the currency and ad network's set-up call made before its session (obfuscated name aa); it only logs. */
package com.tapjoy;

import android.util.Log;

public final class aa {
	public static void a() {
		Log.i("tapjoy", "set up");
	}
}
