/*
 * Click handler for the menu's buy button: with at least 5 points it starts a point-spending task,
 * and otherwise it shows the not-enough popup.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class BuyClickListener implements ClickListener {
    final MenuScreen screen;

    BuyClickListener(MenuScreen menuScreen) {
        screen = menuScreen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        // An empty points string counts as too few, so "3" and "" both show the popup while "5"
        // starts a purchase.
        if("".equals(screen.app.platform.getPoints()) || Integer.parseInt(screen.app.platform
                .getPoints()) < 5)
        {
            screen.stage.addActor(screen.notEnoughPopup);
        }
        else {
            // purchasePending blocks a second spend until MenuScreen.render sees the balance fall
            // below pointsAtPurchase.
            if(!screen.purchasePending) {
                screen.pointsAtPurchase = Integer.parseInt(screen.app.platform.getPoints());
                screen.app.platform.runTask(ShooterAd.Tasks.SPEND_POINTS.value);
                screen.purchasePending = true;
            }
        }
    }
}
