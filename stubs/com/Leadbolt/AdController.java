/* Stand-in for the Leadbolt ad network's AdController: it shows no ads and only logs what it is asked to do. */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	private static final String TAG = "AdController";
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void setAsynchTask(boolean asynchTask) {
		Log.i(TAG, sectionId + " setAsynchTask " + asynchTask);
	}

	public void loadNotification() {
		Log.i(TAG, sectionId + " loadNotification");
	}

	public void loadIcon() {
		Log.i(TAG, sectionId + " loadIcon");
	}

	public void destroyAd() {
		Log.i(TAG, sectionId + " destroyAd");
	}
}
