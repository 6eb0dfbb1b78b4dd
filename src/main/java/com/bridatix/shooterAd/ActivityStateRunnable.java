package com.bridatix.shooterAd;

/**
 * Runs the action it was made for, where 5 and 6 select which ad controller call to make.
 */
final class ActivityStateRunnable implements Runnable {
	final MainActivity activity;
	final int pendingAction;

	ActivityStateRunnable(final MainActivity activity, final int pendingAction) {
		this.activity = activity;
		this.pendingAction = pendingAction;
	}

	@Override
	public void run() {
		switch (pendingAction) {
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
