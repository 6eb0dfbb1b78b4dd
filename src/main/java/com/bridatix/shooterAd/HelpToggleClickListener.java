/*
 * Click handler for the menu's back button. It decides what to do by checking whether the help
 * background is on the stage, which shows whether the help page is up.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class HelpToggleClickListener implements ClickListener {
    final MenuScreen screen;

    HelpToggleClickListener(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        // From the main menu the back button opens the quit dialog: the quit background and its
        // two buttons go on, and every menu actor, including this back button, comes off.
        if (!screen.stage.getActors().contains(screen.helpBackground)) {
            screen.stage.addActor(screen.quitBackground);
            screen.stage.addActor(screen.quitConfirmButton);
            screen.stage.addActor(screen.cancelButton);
            screen.stage.removeActor(screen.playButton);
            screen.stage.removeActor(screen.scoreButton);
            screen.stage.removeActor(screen.helpButton);
            screen.stage.removeActor(screen.buyButton);
            screen.stage.removeActor(screen.offersButton);
            screen.stage.removeActor(screen.coinsLabel);
            screen.stage.removeActor(screen.messageLabel);
            screen.stage.removeActor(screen.coinIcon);
            screen.stage.removeActor(screen.menuBackground);
            screen.stage.removeActor(screen.backButton);
        } else {
            // From the help page it returns to the main menu, and the back button stays on the
            // stage for the next toggle.
            screen.stage.removeActor(screen.helpBackground);
            screen.addMainActors();
        }
    }
}
