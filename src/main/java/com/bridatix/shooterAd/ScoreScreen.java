/*
 * Shows the five best scores and stores them, along with a count of unlocked rows, in the
 * "shooterAdsData" preferences. Every key and value is passed through ByteCodec.encode before
 * writing and through ByteCodec.decode after reading. show reloads the scores, render draws them
 * over the stage, and addScore merges in a new score and writes all five back. The key and byte
 * fields are scratch space that each read or write overwrites.
 */
package com.bridatix.shooterAd;

import app.codec.ByteCodec;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class ScoreScreen implements Screen  {
    private long[] scores = new long[5];

    ShooterAd app;
    private Stage stage;
    private Image backButton;
    private BitmapFont font;

    /**
     * Static, so it is fetched when the class initializes, which needs Gdx.app to be set by then.
     */
    private static final Preferences preferences = Gdx.app.getPreferences("shooterAdsData");

    private  byte[] keyBytes;
    private  byte[] valueBytes;
    private  byte[] storedBytes;

    private  String key;
    private String encodedValue;

    public ScoreScreen (ShooterAd app)  {
        this.app = app;
        stage = new Stage(768, 512, true);
        backButton = new Image(Assets.getInstance().backButtonRegion);
        backButton.setClickListener(new BackClickListener2(this));

        backButton.y = 0;
        backButton.x = 0;

        stage.addActor(new Image(Assets.getInstance().scoreBackgroundRegion));
        stage.addActor(backButton);

        font = new BitmapFont(Gdx.files.internal("data/theFont.fnt"), Gdx.files.internal("data/theFont.png"), false);
        font.setColor(Color.toFloatBits(200, 50, 80, 255));

    }




    @Override public void render (float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();

        stage.getSpriteBatch().begin();
        font.setScale(0.7f);
        font.draw(stage.getSpriteBatch(), "Top Scores", 210, 450);
        font.setScale(0.5f);

        // Rows sit 60 units apart going down from y 340: at 340, 280, 220, 160 and 100.
        for(int i=0; i<5; i++) {
            font.draw(stage.getSpriteBatch(),
                    (i+1)+".   "+scores[i], 200, 340-i*60);
        }

        stage.getSpriteBatch().end();

        // Checked every frame, so holding back goes to app.gameScreen just as the back button
        // does.
        if(Gdx.input.isKeyPressed(Keys.BACK))
        {
            app.setScreen(app.gameScreen);
        }
    }

    /**
     * With nothing stored under the encoded "A" key, it decodes the encoded default "1" instead;
     * the decoded text must parse as an int.
     */
    public int readUnlockedRows() {
        key = "A";
        keyBytes = ByteCodec.encode(key.getBytes());
        key = "1";
        encodedValue = preferences
                .getString(new String(keyBytes), new String(ByteCodec.encode(key.getBytes())));
        valueBytes = ByteCodec.decode(encodedValue.getBytes());
        return Integer.parseInt(new String(valueBytes));
    }

    public void saveUnlockedRows(int rows) {
        key = "A";
        storedBytes = ByteCodec.encode(String.valueOf(rows).getBytes());
        keyBytes = ByteCodec.encode(key.getBytes());
        preferences.putString(new String(keyBytes), new String(storedBytes));
        preferences.flush();
    }

    private void loadScores() {
        for(int i=0; i<5; i++) {
            key = String.valueOf(i);
            keyBytes = ByteCodec.encode(key.getBytes());
            // A missing slot falls back to the encoded "0".
            key = "0";
            encodedValue = preferences
                    .getString(new String(keyBytes), new String(ByteCodec.encode(key.getBytes())));
            valueBytes = ByteCodec.decode(encodedValue.getBytes());

            scores[i] = Long.parseLong(new String(valueBytes));
        }
    }

    /**
     * Inserts at the first slot whose score is strictly lower and shifts the rest down, dropping
     * the old fifth. Example: [90, 70, 50, 30, 10] with 60 gives [90, 70, 60, 50, 30]. A 70 lands
     * after the existing 70, and a score no higher than all five changes nothing but is still
     * written back.
     */
    public void addScore(long score) {

        loadScores();

        for(int i=0; i<5; i++) {
            if(score > scores[i]) {
                for(int j=4; j>i; j--) {
                    scores[j] = scores[j-1];
                }
                scores[i] = score;
                break;
            }
        }

        for(int i=0; i<5; i++) {
            key = String.valueOf(i);
            storedBytes = ByteCodec.encode(String.valueOf(scores[i]).getBytes());
            keyBytes = ByteCodec.encode(key.getBytes());
            preferences.putString(new String(keyBytes), new String(storedBytes));
        }

        // One flush after all five puts writes them together.
        preferences.flush();
    }

    @Override public void resize (int width, int height) {
    }

    @Override public void show () {
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(stage);
        loadScores();
    }

    @Override public void hide () {
    }

    @Override public void pause () {
    }

    @Override public void resume () {
    }

    @Override public void dispose () {
        stage.dispose();
        font.dispose();
    }
}
