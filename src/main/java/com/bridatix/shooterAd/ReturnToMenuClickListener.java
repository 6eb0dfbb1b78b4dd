/*
 * Click handler for the quit dialog's cancel button that rebuilds the main menu. The menu
 * background is re-added after the still-present quit background and before the main actors and
 * back button, so it covers the quit background and they draw above it.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class ReturnToMenuClickListener implements ClickListener {
    final MenuScreen screen;

    ReturnToMenuClickListener(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.stage.addActor(screen.menuBackground);
        screen.addMainActors();

        screen.stage.addActor(screen.backButton);
        screen.stage.removeActor(screen.quitConfirmButton);
        screen.stage.removeActor(screen.cancelButton);
    }
}
