/*
 * Click handler for the score screen's back button; it leaves the scores by passing app.gameScreen
 * to the app's setScreen.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class BackClickListener2 implements ClickListener {
    final ScoreScreen screen;

    BackClickListener2(ScoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.app.setScreen(screen.app.gameScreen);
    }
}
