package com.bridatix.shooterAd;

import com.badlogic.gdx.Game;

public final class ShooterAd extends Game {

	public LoadingScreen menuScreen = null;
	public MenuScreen gameScreen = null;
	public GameScreen assets = null;
	public ScoreScreen saveManager = null;
	public AdController2 platform;

	public enum Tasks {
		/**
		 * These values are the task codes that MainActivity.runTask switches on.
		 */
		SHOW_POINTS(0), SPEND_POINTS(1), SHOW_OFFERS(2), GET_FEATURED(3), GET_BANNER(
				4), LEADBOLT_NOTIFICATION(5), LEADBOLT_ICON(6);

		public int value;

		private Tasks(int value) {
			this.value = value;
		}
	};

	public ShooterAd(AdController2 platform) {
		super();
		this.platform = platform;
	}

	@Override
	public final void create() {
		menuScreen = new LoadingScreen(this);
		setScreen(menuScreen);

	}

	@Override
	public final void dispose() {
		// Adds the game's score to the top five first, while assets is still live. Every screen must
		// be non-null by now, or this throws.
		saveManager.addScore(assets.score);

		menuScreen.dispose();
		gameScreen.dispose();
		assets.dispose();
		saveManager.dispose();

		Assets.getInstance().unload();
	}

}
