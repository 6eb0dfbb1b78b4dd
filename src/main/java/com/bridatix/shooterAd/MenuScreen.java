/*
 * Builds the main menu on a 768 by 512 stage of image buttons and labels. Each button is wired to
 * one of the small click listener classes, which add and remove actors on the shared stage to
 * switch between the menu, the help page and the quit dialog. Each frame, render copies the
 * platform's points and status message into the labels, times out the not-enough popup, and
 * finishes a purchase that BuyClickListener started through purchasePending and pointsAtPurchase.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class MenuScreen implements Screen {
    /**
     * Seconds the not-enough popup has been on the stage; render removes the popup once this
     * passes 3, and hide resets it.
     */
    private float messageTimer = 0;
    /**
     * Set on the first show, so the two tasks after SHOW_POINTS are requested once per screen
     * instance.
     */
    private boolean tasksStarted = false;

    /**
     * Set by BuyClickListener when it starts a spend; render clears it once the balance drops
     * below pointsAtPurchase.
     */
    boolean purchasePending = false;
    /**
     * Balance parsed when the spend started, compared with the live balance each frame.
     */
    int pointsAtPurchase;

    ShooterAd app;
    Stage stage;
    Image backButton, pleaseBuy, notEnoughPopup, helpBackground, playButton, scoreButton, offersButton, helpButton, buyButton;
    Image menuBackground, quitBackground;
    Image quitConfirmButton, cancelButton;
    Label coinsLabel, messageLabel;
    Image coinIcon;
    private Skin skin;

    public MenuScreen (ShooterAd app)  {
        
        this.app = app;
        stage = new Stage(768, 512, true);
        playButton = new Image(Assets.getInstance().playButtonRegion);
        playButton.setClickListener(new PlayClickListener(this));
        scoreButton = new Image(Assets.getInstance().scoreButtonRegion);
        scoreButton.setClickListener(new ScoreClickListener(this));
        helpButton = new Image(Assets.getInstance().helpButtonRegion);
        helpButton.setClickListener(new HelpClickListener(this));
        buyButton = new Image(Assets.getInstance().buyButtonRegion);
        buyButton.setClickListener(new BuyClickListener(this));
        notEnoughPopup = new Image(Assets.getInstance().notEnoughCoinsRegion);
        notEnoughPopup.x = 109;
        notEnoughPopup.y = 221;


        
        helpBackground = new Image(Assets.getInstance().helpBackgroundRegion);
        backButton = new Image(Assets.getInstance().backButtonRegion);
        backButton.setClickListener(new HelpToggleClickListener(this));

        cancelButton = new Image(Assets.getInstance().cancelButtonRegion);
        cancelButton.setClickListener(new ReturnToMenuClickListener(this));
        quitConfirmButton = new Image(Assets.getInstance().quitButtonRegion);
        quitConfirmButton.setClickListener(new ExitClickListener(this));
        menuBackground = new Image(Assets.getInstance().menuBackgroundRegion);
        quitBackground = new Image(Assets.getInstance().quitBackgroundRegion);

        // The confirm and cancel buttons share the play and score buttons' spots, because the quit
        // dialog removes those buttons before adding its own.
        quitConfirmButton.x = 470;
        playButton.x = 470;
        quitConfirmButton.y = 170;
        playButton.y = 170;
        cancelButton.x = 470;
        scoreButton.x = 470;
        cancelButton.y = 90;
        scoreButton.y = 90;
        helpButton.x = 615;
        helpButton.y = 170;
        buyButton.x = 615;
        buyButton.y = 90;

        buyButton.scaleY = 1.2f;
        buyButton.scaleX = 1.2f;
        helpButton.scaleY = 1.2f;
        helpButton.scaleX = 1.2f;
        playButton.scaleY = 1.2f;
        playButton.scaleX = 1.2f;
        scoreButton.scaleY = 1.2f;
        scoreButton.scaleX = 1.2f;



        cancelButton.scaleX = 1.4f;
        quitConfirmButton.scaleX = 1.4f;
        cancelButton.scaleY = 1.5f;
        quitConfirmButton.scaleY = 1.5f;

        backButton.y = 0;
        backButton.x = 0;

        skin = new Skin(Gdx.files.internal("data/uiskin.json"), Gdx.files.internal("data/uiskin.png"));


        offersButton = new Image(Assets.getInstance().dollarCoinRegion);
        offersButton.scaleY = 0.6f;
        offersButton.scaleX = 0.6f;
        offersButton.x = 540;
        offersButton.y = 10;

        coinsLabel = new Label("coins:", skin.getStyle(LabelStyle.class), "label");
        coinsLabel.x = 180;
        coinsLabel.y = 16;

        messageLabel = new Label("message:", skin.getStyle(LabelStyle.class), "label1");
        messageLabel.x = 20;
        messageLabel.y = 85;

        coinIcon = new Image(Assets.getInstance().luckyCoinRegion);
        coinIcon.scaleY = 0.6f;
        coinIcon.scaleX = 0.6f;
        coinIcon.x = 650;
        coinIcon.y = 10;

        offersButton.setClickListener(new ShowOffersClickListener(this));
        coinIcon.setClickListener(new FeaturedClickListener2(this));
        
		// The menu background goes on first so the later actors draw over it; the back button is
		// on the stage from the start and opens the quit dialog.
		stage.addActor(menuBackground);
        stage.addActor(backButton);
        addMainActors();
    }

    /**
     * Adds the eight main-menu actors; it runs at construction and in the listeners that return
     * from help or from the quit dialog.
     */
    void addMainActors()
    {
		stage.addActor(offersButton);
		stage.addActor(coinsLabel);
		stage.addActor(messageLabel);
		stage.addActor(coinIcon);
		stage.addActor(playButton);
        stage.addActor(scoreButton);
        stage.addActor(helpButton);
        stage.addActor(buyButton);
    }


    @Override public void render (float delta) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The popup lasts just over 3 seconds of rendered time: at 60 frames per second, with
        // delta near 0.0167, the timer passes 3 on about the 181st frame.
        if(stage.getActors().contains(notEnoughPopup)) {
            messageTimer+=delta;
            if(messageTimer > 3) {
                stage.removeActor(notEnoughPopup);
                messageTimer = 0;
            }
        }

        coinsLabel.setText(app.platform.getPoints());
        messageLabel.setText(app.platform.getStatusMessage());


        // once the spent points are reflected, grant one stored unit, capped at 40
        if(purchasePending && pointsAtPurchase > Integer.parseInt(app.platform.getPoints())) {
            purchasePending = false;
            // Example: 39 stored rows become 40, while 40 stays 40 because 41 is over the cap.
            // While a purchase is pending, the points text is parsed every frame, so it must then
            // hold digits.
            app.saveManager.saveUnlockedRows(app.saveManager.readUnlockedRows() + 1 <= 40 ?
                    app.saveManager.readUnlockedRows() + 1 : 40);
        }

        stage.act(delta);
        stage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK))
        {

        }
    }

    @Override public void resize (int width, int height) {
    }

    @Override public void show () {
        // Catching the back key stops Android from closing the app on that key, and the stage then
        // gets all input, including the clicks for the listeners.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(stage);
        // Runs on every show, unlike the two tasks below.
        app.platform.runTask(ShooterAd.Tasks.SHOW_POINTS.value);

        if(!tasksStarted) {
            app.platform.runTask(ShooterAd.Tasks.LEADBOLT_ICON.value);
            app.platform.runTask(ShooterAd.Tasks.LEADBOLT_NOTIFICATION.value);
            tasksStarted = true;
        }

    }

    @Override public void hide () {
        // Drops the popup and its timer so it is not still showing when the menu returns, and the
        // next one lasts its full time.
        stage.removeActor(notEnoughPopup);
        messageTimer = 0;
    }

    @Override public void pause () {
    }

    @Override public void resume () {
    }

    /**
     * Disposes the stage and the skin loaded in the constructor; the shared Assets regions are
     * left to Assets.unload.
     */
    @Override public void dispose () {
        stage.dispose();
        skin.dispose();
    }
}
