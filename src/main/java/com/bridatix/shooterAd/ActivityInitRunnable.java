package com.bridatix.shooterAd;

/**
 * Runs activity.initialize() from wherever this runnable is posted.
 */
final class ActivityInitRunnable implements Runnable {
	final MainActivity activity;

	ActivityInitRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.initialize();
	}
}
