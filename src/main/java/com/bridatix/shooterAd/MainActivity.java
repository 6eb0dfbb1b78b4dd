/*
 * Hosts the libGDX game in a RelativeLayout that also holds display ads, and hands itself to the
 * game as its AdController2. The game calls runTask with an integer code and polls getPoints and
 * getStatusMessage. The listener callbacks below write tapPoints and statusMessage, which those
 * getters return. Ad views from getDisplayAdResponse are resized, kept in adView and
 * previousAdView, and swapped into the layout on the main thread through handler.
 */
package com.bridatix.shooterAd;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.Leadbolt.AdController;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.tapjoy.aa;
import com.tapjoy.ab;
import com.tapjoy.ac;
import com.tapjoy.aj;

public class MainActivity extends AndroidApplication implements ab, ac, aj, com.tapjoy.o, com.tapjoy.r, com.tapjoy.u, AdController2 {

	/**
	 * These are constant ints so they can serve as switch labels in runTask. Each must equal the
	 * value of the matching ShooterAd.Tasks entry; for example, GET_BANNER(4) reaches
	 * getBannerTask.
	 */
	private final int showPointsTask = 0;
	private final int spendPointsTask = 1;
	private final int showOffersTask = 2;
	private final int getFeaturedTask = 3;
	private final int getBannerTask = 4;
	private final int leadboltNotificationTask = 5;
	private final int leadboltIconTask = 6;
	/**
	 * It is created while the activity is constructed, so it is bound to the main thread's looper,
	 * and posts from runTask and getDisplayAdResponse run there.
	 */
	private final Handler handler = new Handler();
	RelativeLayout adLayout;
	AdController bannerAdController;
	AdController interstitialAdController;
	View adView;
	View previousAdView;
	private String tapPoints = "";
	private String statusMessage = "";
	GoogleAnalyticsTracker analytics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The game view is added first so that ad views added later sit above it. The no-title
		// request comes before setContentView, as Android requires.
		this.adLayout = new RelativeLayout(this);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = false;

		final View gameView = initializeForView(new ShooterAd(this), cfg);

		this.adLayout.addView(gameView);
		this.setContentView(this.adLayout);

		aa.a();
		com.tapjoy.f.a(this.getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		// The casts choose which overload receives this, since the activity implements several of
		// the listener types.
		com.tapjoy.f.a().a((aj) this);
		com.tapjoy.f.a().a((com.tapjoy.r) this);
		
		bannerAdController = new AdController(this.getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID_1");
		bannerAdController.setAsynchTask(true);
		
		interstitialAdController = new AdController(this.getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID_2");
		interstitialAdController.setAsynchTask(true);
		
		analytics = GoogleAnalyticsTracker.a();
		analytics.a("YOUR_ANALYTICS_ACCOUNT_ID", this);
		analytics.a("/newSessions");
		

	}

	@Override
	protected void onDestroy() {
		if (bannerAdController != null) 
		{
			bannerAdController.destroyAd();
		}
		
		if (interstitialAdController != null) 
		{
			interstitialAdController.destroyAd();
		}
		
		super.onDestroy();
		analytics.d();
	}
	@Override
	protected void onResume() {
		super.onResume();
		com.tapjoy.f.a().a(true);
	}
	@Override
	protected void onPause() {
		super.onPause();
		com.tapjoy.f.a().a(false);
		// Clearing the message here means getStatusMessage does not return a message from before
		// the pause after the activity resumes.
		this.statusMessage = "";
	}

	@Override
	public final void runTask(int task) {
		// Codes 0 to 4 act directly on the calling thread, codes 5 and 6 are posted to the main
		// thread, and any other code is ignored.
		switch (task) {
		case showPointsTask:
			com.tapjoy.f.a().a((ab) this);
			break;
		case spendPointsTask:
			com.tapjoy.f.a().a((ac) this);
			break;
		case showOffersTask:
			com.tapjoy.f.a().b();
			break;
		case getFeaturedTask:
			com.tapjoy.f.a().a((com.tapjoy.u) this);
			break;
		case getBannerTask:
			com.tapjoy.f.a().a(true);
			com.tapjoy.f.a().a(com.tapjoy.p.b);
			com.tapjoy.f.a().a((com.tapjoy.o) this);
			break;
		case leadboltNotificationTask:
		case leadboltIconTask:
			// Each task gets its own runnable, so two tasks asked for in one frame both run.
			handler.post(new ActivityStateRunnable(this, task));
			break;
		default:
			break;
		}
	}

	@Override
	public final String getPoints() {
		// Returns the last known point total. It stays empty until a points
		// callback arrives.
		return tapPoints;
	}

	@Override
	public final String getStatusMessage() {
		return statusMessage;
	}

	// Replaces the previous ad view with the newly received one, if a swap is pending.
	static void swapAdViews(MainActivity activity) {
		// This only acts after getDisplayAdResponse has set adSwapPending. Clearing the flag makes
		// a repeated call do nothing until the next ad arrives.
		if (activity.adSwapPending) {
			activity.adLayout.removeView(activity.previousAdView);
			activity.adLayout.addView(activity.adView);
			activity.adSwapPending = false;
		}
	}

	@Override
	public final void b() {
		Log.i("EASY_APP", "VIDEO READY");
	}

	@Override
	public final void c() {
		Log.i("EASY_APP", "VIDEO COMPLETE");
	}

	@Override
	public final void b(int error) {
		Log.i("EASY_APP", "VIDEO ERROR: " + error);
		// Only codes 2 and 3 set a status message; any other code is only logged.
		switch (error) {
		case 2:
			this.statusMessage = "VIDEO ERROR: Network error on init videos";
			break;
		case 3:
			this.statusMessage = "VIDEO ERROR: Error playing video";
			break;
		default:
			break;
		}
	}

	@Override
	public final void b(String pointsName, int points) {
		Log.i("EASY_APP", "currencyName: " + pointsName);
		Log.i("EASY_APP", "pointTotal: " + points);
		// Unlike a(String, int), this callback also sets a purchase message.
		this.tapPoints = String.valueOf(points);
		this.statusMessage = "You have just bought a new balloon !";
	}

	@Override
	public final void a(int earnedPoints) {
		this.statusMessage = "You've just earned " + earnedPoints + " Coins!";
		analytics.a("/earnedTapPoints");
	}

	@Override
	public final void c(String error) {
		Log.i("EASY_APP", "getTapPoints error: " + error);
	}

	@Override
	public final void a(String pointsName, int points) {
		Log.i("EASY_APP", "currencyName: " + pointsName);
		Log.i("EASY_APP", "pointTotal: " + points);
		this.tapPoints = String.valueOf(points);
	}

	@Override
	public final void d(String error) {
		Log.i("EASY_APP", "spendTapPoints error: " + error);
		this.statusMessage = "Spend Coins Error: " + error;
	}
	
	@Override
	public final void a() {
		Log.i("EASY_APP", "Displaying Full Screen Ad..");
		com.tapjoy.f.a().c();
	}

	@Override
	public final void b(String error) {
		Log.i("EASY_APP", "No Full Screen Ad to display: " + error);
		this.statusMessage = "No Full Screen Ad to display.";
	}

	// Task that is executed on the UI thread so it can safely modify
	// views.
	boolean adSwapPending = false;
	final Runnable adViewSwapTask = new ActivityInitRunnable(this);

	@Override
	public void getDisplayAdResponse(final View newAdView) {
		// We're going to take newAdView and scale it so that its width is at most
		// 3/5 of the screen width, keeping its aspect ratio
		int scaledWidth = 0;
		int scaledHeight = 0;
		int viewWidth = 0;
		int viewHeight = 0;
		// The old view is kept before adView is replaced, so the later swap can remove it from the
		// layout.
		previousAdView = adView;
		adView = newAdView;

		// Expects newAdView to carry layout params with a positive pixel width, since the height
		// is divided by it.
		viewWidth = adView.getLayoutParams().width;
		viewHeight = adView.getLayoutParams().height;

		Log.i("EASY_APP", "adView dimensions: " + viewWidth + "x" + viewHeight);

		scaledWidth = Gdx.graphics.getWidth() * 3 / 5;

		// The ad is never scaled up. On an 800-pixel screen the cap is 480, so a 320x50 ad stays
		// 320x50. On a 480-pixel screen the cap is 288, giving 288 * 50 / 320 = 45 after integer
		// division.
		if (scaledWidth > viewWidth) {
			scaledWidth = viewWidth;
		}

		scaledHeight = (scaledWidth * viewHeight / viewWidth);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(scaledWidth, scaledHeight);

		adView.setLayoutParams(params);
		// The flag is set before posting so that the swap on the main thread sees it and replaces
		// the views.
		adSwapPending = true;

		handler.post(adViewSwapTask);
	}

	@Override
	public final void a(String error) {
		Log.i("EASY_APP", "getDisplayAd error: " + error);
	}
}
