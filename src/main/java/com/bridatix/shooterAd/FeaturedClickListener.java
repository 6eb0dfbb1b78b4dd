/*
 * Click handler that passes the integer value of the GET_FEATURED task to the platform's runTask
 * each time its actor is clicked.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class FeaturedClickListener implements ClickListener {
	final GameScreen gameScreen;

	FeaturedClickListener(final GameScreen gameScreen) {
		this.gameScreen = gameScreen;
	}

	@Override
	public void click(final Actor actor, final float x, final float y) {
		gameScreen.game.platform.runTask(ShooterAd.Tasks.GET_FEATURED.value);
	}
}
