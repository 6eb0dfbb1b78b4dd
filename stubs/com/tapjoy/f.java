/*
 * Stand-in for the currency and ad network's session (obfuscated name f). Not the network: the point balance
 * starts at 0 and only awardPoints, a test's call, raises it; a spend takes 5 points; a featured ad is always
 * there; a display ad is a blank view of the size set with p; the offer wall and the full-screen ad only log.
 */
package com.tapjoy;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class f {
	private static final String TAG = "tapjoy";
	private static final String CURRENCY = "Coins";
	private static f session;
	private final Context context;
	private int points;
	private aj earnedListener;
	private String displayAdSize;

	private f(Context context) {
		this.context = context;
	}

	public static void a(Context context, String appId, String secretKey) {
		Log.i(TAG, "connect " + appId);
		session = new f(context);
	}

	public static f a() {
		return session;
	}

	public void a(aj listener) {
		earnedListener = listener;
	}

	public void a(r listener) {
		Log.i(TAG, "video listener set; there are no videos");
	}

	public void a(ab listener) {
		listener.a(CURRENCY, points);
	}

	public void a(ac listener) {
		if (points < 5) {
			listener.d("Balance too low: " + points);
		} else {
			points -= 5;
			listener.b(CURRENCY, points);
		}
	}

	public void a(u listener) {
		listener.a();
	}

	public void a(boolean autoRefresh) {
		Log.i(TAG, "display ad auto refresh " + autoRefresh);
	}

	public void a(String size) {
		displayAdSize = size;
	}

	public void a(o listener) {
		String[] size = displayAdSize.split("x");
		View ad = new View(context);
		ad.setLayoutParams(new ViewGroup.LayoutParams(Integer.parseInt(size[0]), Integer.parseInt(size[1])));
		listener.getDisplayAdResponse(ad);
	}

	public void b() {
		Log.i(TAG, "show offers");
	}

	public void c() {
		Log.i(TAG, "show full screen ad");
	}

	/** For tests only: awards points, as the network does when an offer is completed. */
	public void awardPoints(int amount) {
		points += amount;
		earnedListener.a(amount);
	}
}
