/*
 * Click handler for the menu's help button that swaps the main menu for the help page, taking away
 * every actor that addMainActors puts on the stage.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class HelpClickListener implements ClickListener {
    final MenuScreen screen;

    HelpClickListener(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        screen.stage.addActor(screen.helpBackground);
        screen.stage.removeActor(screen.playButton);
        screen.stage.removeActor(screen.scoreButton);
        screen.stage.removeActor(screen.helpButton);
        screen.stage.removeActor(screen.buyButton);
        screen.stage.removeActor(screen.offersButton);
        screen.stage.removeActor(screen.coinsLabel);
        screen.stage.removeActor(screen.messageLabel);
        screen.stage.removeActor(screen.coinIcon);
        // Added after the help background so it draws above it; HelpToggleClickListener checks for
        // that background to tell which page is showing.
        screen.stage.addActor(screen.backButton);
    }
}
