/*
 * Click handler for the menu's play button; it passes app.assets to the app's setScreen to leave
 * the menu.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class PlayClickListener implements ClickListener {
    final MenuScreen screen;

    PlayClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.app.setScreen(screen.app.assets);
    }
}
