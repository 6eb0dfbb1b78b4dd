/*
 * Click handler for the menu's lucky-coin icon; each click asks the platform to run the
 * GET_FEATURED task by its numeric value.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class FeaturedClickListener2 implements ClickListener {
    final MenuScreen screen;

    FeaturedClickListener2(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.app.platform.runTask(ShooterAd.Tasks.GET_FEATURED.value);
    }
}
