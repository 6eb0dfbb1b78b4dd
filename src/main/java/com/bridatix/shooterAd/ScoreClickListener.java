/*
 * Click handler for the menu's score button; it passes app.saveManager to the app's setScreen, the
 * same object MenuScreen uses for the stored row count.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class ScoreClickListener implements ClickListener {
    final MenuScreen screen;

    ScoreClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.app.setScreen(screen.app.saveManager);
    }
}
