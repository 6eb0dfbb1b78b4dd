/*
 * Shows a loading image and does the heavy asset and screen creation a frame later, so the image
 * is on screen before the work starts.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class LoadingScreen implements Screen {

	private ShooterAd game;
	private Image loadingImage;
	private Texture loadingTexture;
	private Stage stage;
	private boolean loadRequested = false;
	private boolean loaded = false;
	private boolean switchPending = false;

	public LoadingScreen(ShooterAd game) {
		this.game = game;
		loadingTexture = new Texture(Gdx.files.internal("data/loading.png"));
		loadingImage = new Image(loadingTexture);
		stage = new Stage(768, 512, true);
		stage.addActor(loadingImage);
	}

	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();

		// This check runs before the load block, so the switch happens one frame after loading.
		if (switchPending) {
			game.setScreen(game.gameScreen);
		}

		// Trace: the first render only draws and sets loadRequested; the second loads the assets,
		// builds the screens and sets switchPending; the third switches screens.
		if (loadRequested) {
			// now the actual loading
			Assets.getInstance().load();
			game.gameScreen = new MenuScreen(game);
			// The fields are filled under these names: gameScreen holds the menu, assets holds the
			// GameScreen and saveManager holds the ScoreScreen.
			game.assets = new GameScreen(game);
			game.saveManager = new ScoreScreen(game);
			loaded = true;
			switchPending = true;
			loadRequested = false;
		}
		if (!loaded)
			loadRequested = true;
	}

	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		loadingTexture.dispose();
	}
}
