/*
 * Click handler for the menu's dollar-coin button; each click asks the platform to run the
 * SHOW_OFFERS task by its numeric value.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class ShowOffersClickListener implements ClickListener {
    final MenuScreen screen;

    ShowOffersClickListener(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.app.platform.runTask(ShooterAd.Tasks.SHOW_OFFERS.value);
    }
}
