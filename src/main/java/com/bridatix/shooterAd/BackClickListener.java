/*
 * Click handler that, on any click of its actor, switches the game to the screen held in
 * game.gameScreen, which LoadingScreen fills with a MenuScreen.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class BackClickListener implements ClickListener {
	final GameScreen gameScreen;

	BackClickListener(final GameScreen gameScreen) {
		this.gameScreen = gameScreen;
	}

	@Override
	public void click(final Actor actor, final float x, final float y) {
		gameScreen.game.setScreen(gameScreen.game.gameScreen);
	}
}
