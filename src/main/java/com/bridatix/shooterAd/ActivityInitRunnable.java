package com.bridatix.shooterAd;

/**
 * Runs MainActivity.swapAdViews(activity) on the thread that this runnable is posted to.
 */
final class ActivityInitRunnable implements Runnable {
	final MainActivity activity;

	ActivityInitRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.swapAdViews(activity);
	}
}
