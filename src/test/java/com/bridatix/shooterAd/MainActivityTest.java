/*
 * Drives the whole game under Robolectric: each test builds and resumes the activity, lets the
 * stub frame loop create the game, then sends touches and key events to the game view and runs
 * frames by idling the main looper. Assertions read the game's screens, stage actors, physics
 * bodies and saved data, and count the log lines that the ad and analytics stubs write. Touch
 * points are given in the 768 x 512 stage with y up and are scaled to the view's pixels. In the
 * tests, (537, 201) shows the game, (32, 32) goes back, (537, 121) shows the scores and (682, 121)
 * buys a row.
 */
package com.bridatix.shooterAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	ShooterAd game;
	View view;

	@Before
	public void launch() {
		// setup() creates, starts and resumes the activity, and resuming posts the first frame,
		// which creates the listener.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		game = (ShooterAd) activity.getApplicationListener();
		view = activity.adLayout.getChildAt(0);
		// Six 16 ms steps run the create frame and then renders, so the menu is current before any
		// test acts.
		frames(6);
	}

	void frames(int count) {
		// The stub posts its frame every 16 ms on the main looper, so each step here runs one
		// frame.
		for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/** Touches the game view at a point of the 768 x 512 stage, then runs a frame. */
	void tap(float stageX, float stageY) {
		touch(MotionEvent.ACTION_DOWN, stageX, stageY);
		touch(MotionEvent.ACTION_UP, stageX, stageY);
		frames(1);
	}

	void touch(int action, float stageX, float stageY) {
		// Scales stage units to pixels and flips y, because the view counts y downward: on a 768 x
		// 512 view, stage (100, 412) becomes pixel (100, 100).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stageX * view.getWidth() / 768,
				view.getHeight() - stageY * view.getHeight() / 512, 0));
	}

	void backKey() {
		// One frame runs while the key is held, so a render that polls the key state sees it down
		// before the release.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static int logged(String tag, String text) {
		int count = 0;
		// Counts the Robolectric log lines of a tag that contain the text; the ad and analytics
		// stubs report through these.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.contains(text)) count++;
		return count;
	}

	PhysicsSprite activeBalloon() {
		for (PhysicsSprite target : game.assets.targets) if (target.body.isActive()) return target;
		throw new AssertionError("no balloon in flight");
	}

	int activeBalloons() {
		int count = 0;
		for (PhysicsSprite target : game.assets.targets) if (target.body.isActive()) count++;
		return count;
	}

	/** Aims (which places the arrow), puts a balloon on the arrow and lets it burst; answers its value. */
	long burstBalloon() {
		touch(MotionEvent.ACTION_DOWN, 30, 256);
		PhysicsSprite balloon = activeBalloon();
		// Moves the balloon onto the arrow, so the burst does not depend on where the balloon had
		// drifted.
		balloon.body.setTransform(game.assets.arrowBody.getPosition().x, game.assets.arrowBody.getPosition().y, 0);
		frames(15);
		touch(MotionEvent.ACTION_UP, 200, 256);
		// The value is picked by the balloon's user data modulo 4: user data 6 gives index 2,
		// worth 30.
		return new long[] { 100, 60, 30, 10 }[((Integer) balloon.body.getUserData()) % 4];
	}

	@Test
	public void launchLoadsAssetsAndShowsMenu() {
		// After launch, the menu screen is current, no coins are shown and one new-session hit has
		// been logged.
		assertSame(game.gameScreen, game.getScreen());
		assertNotNull(Assets.getInstance().balloonDyingRegions[2]);
		assertEquals("0", game.gameScreen.coinsLabel.getText().toString());
		assertEquals(1, logged("GoogleAnalyticsTracker", "/newSessions"));
	}

	@Test
	public void menuLabelsFollowThePlatformAndPointsAreAskedOnEachShow() {
		// The award shows its message at once, but the coins label keeps 0 until the menu is shown
		// again.
		com.tapjoy.f.a().awardPoints(10);
		frames(1);
		assertEquals("You've just earned 10 Coins!", game.gameScreen.messageLabel.getText().toString());
		assertEquals("0", game.gameScreen.coinsLabel.getText().toString());
		tap(537, 201);
		// Going to the game and back shows the menu again, and only then does the label read 10.
		tap(32, 32);
		assertEquals("10", game.gameScreen.coinsLabel.getText().toString());
	}

	@Test
	public void playShootsTheArrowAndBurstBalloonsScore() {
		tap(537, 201);
		assertSame(game.assets, game.getScreen());
		frames(2);
		// Four balloons fly, each with user data below 8.
		assertEquals(4, activeBalloons());
		for (PhysicsSprite target : game.assets.targets)
			assertTrue(!target.body.isActive() || (Integer) target.body.getUserData() < 8);

		touch(MotionEvent.ACTION_DOWN, 40, 256);
		// Pressing, pulling back and down, then releasing shoots the arrow, which moves more than
		// one unit right within three frames.
		touch(MotionEvent.ACTION_MOVE, 20, 220);
		touch(MotionEvent.ACTION_UP, 20, 220);
		float x = game.assets.arrowBody.getPosition().x;
		frames(3);
		assertTrue(game.assets.arrowBody.getPosition().x > x + 1);
		x = game.assets.arrowBody.getPosition().x;
		// A tap at stage x 400 must not stop or reset the arrow in flight.
		tap(400, 256);
		frames(2);
		assertTrue("a tap right of the bow leaves the arrow flying", game.assets.arrowBody.getPosition().x > x + 1);

		long value = burstBalloon();
		assertEquals(value, game.assets.score);
		// The burst adds its value to the score, and four balloons are still aloft afterwards.
		assertEquals(4, activeBalloons());
	}

	@Test
	public void balloonsLeavingTheViewAreRecycled() {
		tap(537, 201);
		frames(2);
		PhysicsSprite balloon = activeBalloon();
		// Puts a balloon at world (30, 10); one frame later it must be inactive or back at x 24 or
		// less, with four still flying and no points given.
		balloon.body.setTransform(30, 10, 0);
		frames(1);
		assertFalse(balloon.body.isActive() && balloon.body.getPosition().x > 24);
		assertEquals(4, activeBalloons());
		assertEquals(0, game.assets.score);
	}

	@Test
	public void levelLimitBlocksTheGameUntilARowIsBought() {
		tap(537, 201);
		frames(2);
		// Adding any burst value from 10 to 100 to 1995 gives 2005 to 2095, and this makes the
		// input processor a Stage popup instead of the gameplay multiplexer.
		game.assets.score = 1995;
		burstBalloon();
		assertTrue(Gdx.input.getInputProcessor() instanceof Stage);
		// With one unlocked row, leaving and playing again still shows the popup; unlocking a
		// second row lets play resume.
		backKey();
		tap(537, 201);
		assertTrue(Gdx.input.getInputProcessor() instanceof Stage);
		game.saveManager.saveUnlockedRows(2);
		backKey();
		tap(537, 201);
		assertTrue(Gdx.input.getInputProcessor() instanceof InputMultiplexer);

		// At 40 rows, even a score of 100000 leaves play running.
		game.saveManager.saveUnlockedRows(40);
		game.assets.score = 100000;
		burstBalloon();
		assertTrue(Gdx.input.getInputProcessor() instanceof InputMultiplexer);
	}

	@Test
	public void backImageAndBackKeyReturnToMenu() {
		tap(537, 201);
		tap(32, 32);
		assertSame(game.gameScreen, game.getScreen());
		tap(537, 201);
		backKey();
		assertSame(game.gameScreen, game.getScreen());
		// The back key from the score screen also returns to the menu, and the activity does not
		// finish.
		tap(537, 121);
		assertSame(game.saveManager, game.getScreen());
		backKey();
		assertSame(game.gameScreen, game.getScreen());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void showingTheGameSwapsInAScaledBanner() {
		tap(537, 201);
		assertEquals(2, activity.adLayout.getChildCount());
		View first = activity.adLayout.getChildAt(1);
		// The banner takes three fifths of the view width at a 320 to 50 aspect: a 480-pixel view
		// gives 288 by 45.
		assertEquals(view.getWidth() * 3 / 5, first.getLayoutParams().width);
		assertEquals(view.getWidth() * 3 / 5 * 50 / 320, first.getLayoutParams().height);
		tap(32, 32);
		tap(537, 201);
		assertEquals(2, activity.adLayout.getChildCount());
		// Showing the game again replaces the banner with a new view rather than adding a second
		// one.
		assertNotSame(first, activity.adLayout.getChildAt(1));
	}

	@Test
	public void coinsOpenOffersAndFeaturedAds() {
		tap(568, 38);
		tap(678, 38);
		tap(537, 201);
		tap(103, 33);
		tap(193, 33);
		// Two menu taps at y 38 and two game taps near the top left give two offer requests and
		// two full-screen ad requests in all.
		assertEquals(2, logged("tapjoy", "show offers"));
		assertEquals(2, logged("tapjoy", "show full screen ad"));
		activity.b("none");
		assertEquals("No Full Screen Ad to display.", activity.getStatusMessage());
	}

	@Test
	public void earnedPointsAreAnnouncedAndTracked() {
		com.tapjoy.f.a().awardPoints(7);
		// Awarding 7 sets the status message and logs one earned-points hit.
		assertEquals("You've just earned 7 Coins!", activity.getStatusMessage());
		assertEquals(1, logged("GoogleAnalyticsTracker", "/earnedTapPoints"));
	}

	@Test
	public void buyingARowSpendsPointsOnce() {
		tap(682, 121);
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.notEnoughPopup));
		// 190 frames at 16 ms is about three seconds, after which the not-enough popup has been
		// removed.
		frames(190);
		assertFalse(game.gameScreen.stage.getActors().contains(game.gameScreen.notEnoughPopup));

		com.tapjoy.f.a().awardPoints(4);
		// The points task lets the game learn the new balance before the buy tap; 4 coins are
		// still too few.
		activity.runTask(ShooterAd.Tasks.SHOW_POINTS.value);
		tap(682, 121);
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.notEnoughPopup));

		com.tapjoy.f.a().awardPoints(8);
		activity.runTask(ShooterAd.Tasks.SHOW_POINTS.value);
		// Two press and release pairs within the same frame must buy only once: after awards of 4
		// and 8, the test expects 7 coins left and the rows to go from 1 to 2.
		for (int i = 0; i < 2; i++) {
			touch(MotionEvent.ACTION_DOWN, 682, 121);
			touch(MotionEvent.ACTION_UP, 682, 121);
		}
		frames(1);
		assertEquals("7", activity.getPoints());
		assertEquals("You have just bought a new balloon !", activity.getStatusMessage());
		assertEquals(2, game.saveManager.readUnlockedRows());

		game.saveManager.saveUnlockedRows(40);
		// With 40 rows unlocked, the buy tap changes nothing.
		tap(682, 121);
		assertEquals(40, game.saveManager.readUnlockedRows());
	}

	@Test
	public void unknownBalanceShowsNotEnoughCoins() {
		// This platform reports an empty balance and fails on any task, so the buy tap must show
		// the popup without running a task.
		game.platform = new AdController2() {
			public void runTask(int task) {
				throw new AssertionError("task " + task);
			}

			public String getStatusMessage() {
				return "";
			}

			public String getPoints() {
				return "";
			}
		};
		tap(682, 121);
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.notEnoughPopup));
	}

	@Test
	public void topScoresAreReadOnEachShow() throws Exception {
		game.saveManager.addScore(500);
		tap(537, 121);
		// Scores added while the menu shows appear when the score screen is shown again, highest
		// first.
		assertEquals(500, topScores()[0]);
		tap(32, 32);
		game.saveManager.addScore(800);
		tap(537, 121);
		assertEquals(800, topScores()[0]);
		assertEquals(500, topScores()[1]);
	}

	long[] topScores() throws Exception {
		// Reads the private scores array of ScoreScreen by reflection; saveManager is that screen.
		java.lang.reflect.Field scores = ScoreScreen.class.getDeclaredField("scores");
		scores.setAccessible(true);
		return (long[]) scores.get(game.saveManager);
	}

	@Test
	public void topFiveInsertShiftsKeepsTiesAndDropsTheLowest() throws Exception {
		for (long score : new long[] { 300, 500, 100, 300, 600, 700, 50 }) game.saveManager.addScore(score);
		// Of the seven scores, the five highest stay in falling order, both 300s are kept, and 100
		// and 50 are dropped.
		assertEquals("[700, 600, 500, 300, 300]", java.util.Arrays.toString(topScores()));
	}

	@Test
	public void rowsDefaultToOne() {
		assertEquals(1, game.saveManager.readUnlockedRows());
	}

	@Test
	public void exitKeepsTheScoreAsBase64() {
		game.assets.score = 1234;
		activity.finish();
		// Finishing, then pausing, stopping and destroying the activity stores the score's decimal
		// text, Base64-encoded, in shooterAdsData.
		controller.pause().stop().destroy();
		assertEquals("MTIzNA==", activity.getSharedPreferences("shooterAdsData", Context.MODE_PRIVATE).getString("MA==", null));
	}

	@Test
	public void helpOpensAndBackReturns() {
		tap(682, 201);
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.helpBackground));
		assertFalse(game.gameScreen.stage.getActors().contains(game.gameScreen.playButton));
		tap(32, 32);
		assertFalse(game.gameScreen.stage.getActors().contains(game.gameScreen.helpBackground));
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.playButton));
	}

	@Test
	public void quitAsksThenCancelsOrExits() {
		tap(32, 32);
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.quitConfirmButton));
		assertFalse(game.gameScreen.stage.getActors().contains(game.gameScreen.playButton));
		// (548, 129) cancels the quit prompt, and (548, 209) confirms it and finishes the
		// activity.
		tap(548, 129);
		assertTrue(game.gameScreen.stage.getActors().contains(game.gameScreen.playButton));
		tap(32, 32);
		tap(548, 209);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void iconAndNotificationAdsLoadOnceOnFirstMenuShow() {
		tap(537, 201);
		tap(32, 32);
		// Two menu shows load the icon ad and the notification ad once each.
		assertEquals(1, logged("AdController", "loadIcon"));
		assertEquals(1, logged("AdController", "loadNotification"));
	}

	@Test
	public void pauseStopsAdRefreshAndClearsStatus() {
		com.tapjoy.f.a().awardPoints(5);
		controller.pause();
		assertEquals("", activity.getStatusMessage());
		assertEquals(1, logged("tapjoy", "auto refresh false"));
		controller.resume();
		// The count of two is taken over the whole test, the resume done by setup() included.
		assertEquals(2, logged("tapjoy", "auto refresh true"));
	}

	@Test
	public void destroyStopsAdsAndAnalytics() {
		controller.pause().stop().destroy();
		// Destroying logs destroyAd twice and stops the analytics session once.
		assertEquals(2, logged("AdController", "destroyAd"));
		assertEquals(1, logged("GoogleAnalyticsTracker", "stop session"));
	}

	@Test
	public void videoErrorsTwoAndThreeSetTheStatus() {
		activity.b();
		activity.c();
		assertEquals(2, logged("EASY_APP", "VIDEO"));
		activity.b(1);
		assertEquals("", activity.getStatusMessage());
		activity.b(2);
		assertEquals("VIDEO ERROR: Network error on init videos", activity.getStatusMessage());
		activity.b(3);
		assertEquals("VIDEO ERROR: Error playing video", activity.getStatusMessage());
	}
}
