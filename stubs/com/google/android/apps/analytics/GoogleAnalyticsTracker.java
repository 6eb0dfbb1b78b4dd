/* Stand-in for the analytics tracker: it sends nothing and only logs what it is asked to track. */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalyticsTracker {
	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker tracker = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker a() {
		return tracker;
	}

	public void a(String accountId, Context context) {
		Log.i(TAG, "start session " + accountId);
	}

	public void a(String pageUrl) {
		Log.i(TAG, "track page view " + pageUrl);
	}

	public void d() {
		Log.i(TAG, "stop session");
	}
}
