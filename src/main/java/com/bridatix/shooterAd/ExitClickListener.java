/*
 * Click handler for the quit dialog's confirm button; it asks libGDX to exit the application and
 * never uses the menu screen it holds.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class ExitClickListener implements ClickListener {
    final MenuScreen screen;

    ExitClickListener(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        Gdx.app.exit();
    }
}
