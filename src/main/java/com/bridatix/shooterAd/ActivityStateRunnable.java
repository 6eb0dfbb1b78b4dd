package com.bridatix.shooterAd;

/**
 * Runs the activity's pending action, where 5 and 6 select which ad controller call to make.
 */
final class ActivityStateRunnable implements Runnable {
	final MainActivity activity;

	ActivityStateRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		switch (activity.pendingAction) {
		case 5:
			activity.bannerAdController.loadNotification();
			break;
		case 6:
			activity.interstitialAdController.loadIcon();
			break;
		default:
			break;
		}
	}
}
