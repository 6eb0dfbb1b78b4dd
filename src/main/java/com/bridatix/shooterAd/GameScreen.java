/*
 * Runs the bow-and-balloon shooting game. The constructor builds 320 Box2D balloon bodies once and
 * keeps them inactive, and render spawns up to four at a time, rising from below the right side of
 * the view. Touches left of the bow aim and pull the arrow body, and a release there launches it.
 * BodyContactListener marks any balloon the arrow touches, and render then plays the pop, adds
 * score and frees the slot. Fields targets, arrowBody, bodyA, bodyB and hitIndex are shared with
 * that listener, and game.saveManager.readUnlockedRows() limits which rows spawn, scales the
 * launch impulse and gates the please-buy image.
 */
package com.bridatix.shooterAd;

import java.util.Iterator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer10;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public final class GameScreen extends InputAdapter implements Screen {
	/**
	 * Base launch impulse; touchUp multiplies it by the unlocked-rows factor and the pull ratio.
	 */
	private float launchForce = 15000;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private TextureRegion frame;
	ShooterAd game;
	private boolean pleaseBuyVisible = false;
	private Image backButton;
	private Image offersButton;
	private Image featuredButton;
	private Image pleaseBuyImage;

	private BitmapFont font;
	private World world;
	/**
	 * Holds 40 rows of 8 balloons in order, so entry j * 8 + i matches the body user data that the
	 * contact listener reads back as hitIndex.
	 */
	Array<PhysicsSprite> targets = new Array<PhysicsSprite>(320);
	Body arrowBody;

	/**
	 * spawnCount cycles 0 to 3 to pick the spawn column; activeCount counts spawned active
	 * balloons and must drop each time one is deactivated, or fewer than four are kept in play.
	 */
	private int spawnCount = 0, spawnIndex, activeCount;
	/**
	 * One pop timer shared by every marked balloon, reset to zero when a pop finishes.
	 */
	private float animTime = 0.00f;
	private Sprite arrowSprite;
	private Sprite bowSprite;
	private Sprite tempSprite;
	private Body tempBody;
	private Animation explosionAnim;

	private Vector3 touchPoint = new Vector3();
	/**
	 * Point the string is pulled to; it starts at the string's midpoint, since 12.69 and 19.31
	 * average to 16.
	 */
	private Vector2 aimPoint = new Vector2(-15.031f, 16f);
	/**
	 * Pivot for the bow and string ends, and the point from which the aim angle and pull distance
	 * are measured.
	 */
	private Vector2 bowAnchor = new Vector2();
	/**
	 * lastTop and lastBottom hold the string ends at lastAngle, so each aim update rotates them
	 * only by the change in angle.
	 */
	private Vector2 lastTop = new Vector2();
	private Vector2 lastBottom = new Vector2();
	private Vector2 pointTop = new Vector2();
	private Vector2 pointBottom = new Vector2();

	private ImmediateModeRenderer10 lineRenderer;
	/**
	 * angle is the aim angle in radians; updateAim caps pullDistance at 5.8.
	 */
	private float angle, pullDistance, lastAngle = 0f;
	public long score = 0;

	private Stage stage;
	/**
	 * Written by BodyContactListener.preSolve on every contact.
	 */
	Object bodyA = null, bodyB = null;
	int hitIndex;

	public GameScreen(ShooterAd game) {
		this.game = game;
		// A 48 by 32 world-unit view centred at y 16 spans x -24 to 24 and y 0 to 32, the bounds
		// render uses to retire the arrow; the 768 by 512 stage works out to 16 pixels per unit.
		camera = new OrthographicCamera(48f, 32f);
		camera.position.set(0, 16, 0);
		stage = new Stage(768, 512, true);
		batch = new SpriteBatch();

		backButton = new Image(Assets.getInstance().backButtonRegion);
		backButton.setClickListener(new BackClickListener(this));
		backButton.y = 0;
		backButton.x = 0;
		stage.addActor(backButton);

		offersButton = new Image(Assets.getInstance().dollarCoinRegion);
		offersButton.scaleY = 0.7f;
		offersButton.scaleX = 0.7f;
		offersButton.x = 70;
		offersButton.y = 0;
		featuredButton = new Image(Assets.getInstance().luckyCoinRegion);
		featuredButton.scaleY = 0.7f;
		featuredButton.scaleX = 0.7f;
		featuredButton.x = 160;
		featuredButton.y = 0;
		pleaseBuyImage = new Image(Assets.getInstance().pleaseBuyRegion);
		pleaseBuyImage.x = 84;
		pleaseBuyImage.y = 221;

		offersButton.setClickListener(new OffersClickListener(this));
		featuredButton
				.setClickListener(new FeaturedClickListener(this));
		stage.addActor(offersButton);
		stage.addActor(featuredButton);

		font = new BitmapFont(Gdx.files.internal("data/theFont.fnt"), Gdx.files
				.internal("data/theFont.png"), false);
		font.setScale(0.45f);
		font.setColor(Color.toFloatBits(200, 50, 50, 255));

		// create physics world
		world = new World(new Vector2(0, -10), true); // true - allow bodies
														// to sleep

		// create shapes
		PolygonShape shape = new PolygonShape();

		// body and fixture definitions
		BodyDef balloonDef = new BodyDef();
		balloonDef.type = BodyDef.BodyType.DynamicBody;

		FixtureDef fdef = new FixtureDef();
		fdef.density = 0.05f;
		fdef.restitution = 0.2f;

		// create balloons rows
		for (int j = 0; j < 40; j++) {
			// create balloons columns
			for (int i = 0; i < 8; i++) {
				// i % 4 gives scales 0.5, 1, 1.5 and 2, repeated for columns 4 to 7; since
				// setAsBox takes half extents, scale 2 makes a 3 by 4 box.
				float scale = ((float) (i % 4) + 1) * 0.5f;
				shape.setAsBox(0.75f * scale, scale);

				// create balloon bodies
				tempBody = world.createBody(balloonDef);
				fdef.shape = shape;
				tempBody.createFixture(fdef);
				tempBody.setBullet(true);
				// Balloons join the simulation only when the spawn loop in render activates them.
				tempBody.setActive(false);
				tempBody.setAwake(true);
				tempBody.setSleepingAllowed(true);
				// The user data is the body's index in targets, which the contact listener uses to
				// find the hit balloon.
				tempBody.setUserData(j * 8 + i);

				// Each row uses its own region, so balloonRegions needs at least 40 entries.
				tempSprite = new Sprite(Assets.getInstance().balloonRegions[j]);
				// specify origin position
				tempSprite.setOrigin(0.75f * scale, scale);
				// specify size
				tempSprite.setSize(0.75f * scale * 2, scale * 2);
				// The last two arguments are the full width and height; render halves them to
				// place the sprite corner from the body centre and picks the score from the
				// height.
				targets.add(new PhysicsSprite(tempBody, tempSprite, 1.5f
						* scale, scale * 2));
			}
		}
		shape.dispose();

		shape = new PolygonShape();
		BodyDef arrowDef = new BodyDef();
		arrowDef.type = BodyDef.BodyType.DynamicBody;
		// Changing fdef here leaves the balloon fixtures at density 0.05, because createFixture
		// copies the definition; the arrow is 10000 times denser.
		fdef.density = 500f;
		fdef.restitution = 0.05f;
		shape.setAsBox(0.6f, 0.2f);
		// create arrow
		arrowBody = world.createBody(arrowDef);
		fdef.shape = shape;
		arrowBody.createFixture(fdef);
		arrowBody.setBullet(true);
		arrowBody.setActive(true);
		arrowBody.setAwake(true);
		arrowBody.setSleepingAllowed(true);
		arrowBody.setLinearDamping(0.1f);
		shape.dispose();
		// From here on, preSolve flags any balloon the arrow body touches.
		world.setContactListener(new BodyContactListener(this));

		arrowSprite = new Sprite(Assets.getInstance().arrowRegion);
		arrowSprite.setSize(6.25f, 0.56f);
		arrowSprite.setOrigin(0f, 0.28f);
		bowSprite = new Sprite(Assets.getInstance().bowRegion);
		bowSprite.setSize(2f, 6.56f);
		bowSprite.setOrigin(1.5f, 3.28f);
		bowSprite.setPosition(-15f, 12.72f);
		bowAnchor.set(-13.5f, 16f);
		lastBottom.set(-15.031f, 12.69f);
		pointBottom.set(lastBottom);
		lastTop.set(-15.031f, 19.31f);
		pointTop.set(lastTop);

		// Load explosion animation
		explosionAnim = new Animation(0.05f,
				Assets.getInstance().balloonDyingRegions);
		lineRenderer = new ImmediateModeRenderer10();
	}

	@Override
	public void render(float delta) {
		// clear screen
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(0.3f, 0.3f, 0.0f, 1f);

		// Update world
		world.step(delta, 2, 3);

		// update the camera
		camera.update();
		camera.apply(Gdx.gl10);

		// tell the SpriteBatch to render in the coordinate system specified by
		// the camera.
		batch.setProjectionMatrix(camera.combined);

		// begin a new batch and draw background, balloons, arrow and bow
		batch.begin();
		// draw background
		batch.draw(Assets.getInstance().gameBackgroundRegion, -24f, 0f, 48f, 32f);

		Iterator<PhysicsSprite> i = targets.iterator();
		PhysicsSprite tmpSprite;
		while (i.hasNext()) {
			tmpSprite = i.next();
			if (tmpSprite.body.isActive()) {
				// draw balloons
				if (!tmpSprite.markedForRemoval) {
					// A live balloon is retired once it leaves the band x 10 to 24 or rises past y
					// 32; there is no lower bound, because balloons spawn at y -3.
					if ((tmpSprite.body.getPosition().x > 24)
							|| (tmpSprite.body.getPosition().y > 32)
							|| (tmpSprite.body.getPosition().x < 10)) {
						tmpSprite.body.setActive(false);
						activeCount--;
					} else {
						tmpSprite.sprite.setPosition(tmpSprite.body
								.getPosition().x
								- tmpSprite.offsetX / 2, tmpSprite.body
								.getPosition().y
								- tmpSprite.offsetY / 2);
						tmpSprite.sprite.setRotation((float) Math
								.toDegrees(tmpSprite.body.getAngle()));
						tmpSprite.sprite.draw(batch);
					}
				} else {
					// The sound plays only while the shared timer is still near zero, which is the
					// first frame of a pop.
					if (animTime < 0.005)
						Assets.getInstance().explosionSound.play();
					animTime += delta;
					frame = explosionAnim.getKeyFrame(animTime, false);
					batch.draw(frame, tmpSprite.body.getPosition().x
							- tmpSprite.offsetX / 2, tmpSprite.body
							.getPosition().y
							- tmpSprite.offsetY / 2, tmpSprite.offsetX,
							tmpSprite.offsetY);
					// After 0.15 s, three 0.05 s frame durations, the pop ends and is scored by
					// half-height, which equals the scale: scale 2 gives 10, 1.5 gives 30, 1 gives
					// 60 and 0.5 gives 100 points.
					if (animTime > 0.15) {
						// calculate score
						if ((tmpSprite.offsetY / 2) > 1.8) {
							score += 10;
						} else if ((tmpSprite.offsetY / 2) > 1.3) {
							score += 30;
						} else if ((tmpSprite.offsetY / 2) > 0.8) {
							score += 60;
						} else if ((tmpSprite.offsetY / 2) > 0.3) {
							score += 100;
						}

						animTime = 0.00f;
						tmpSprite.body.setActive(false);
						tmpSprite.markedForRemoval = false;
						activeCount--;
						// With r unlocked rows below 40, passing r * 2000 points shows the
						// please-buy image and routes input to the stage alone, so aiming stops
						// until show finds the score under the limit again; for r = 1 this happens
						// above 2000.
						if (40 != game.saveManager.readUnlockedRows()
								&& game.saveManager.readUnlockedRows() * 2000 < score) {
							stage.addActor(pleaseBuyImage);
							Gdx.input.setInputProcessor(this.stage);
							pleaseBuyVisible = true;
						}
					}
				}
			}
		}

		// spawning new balloons
		while (activeCount < 4) {
			// readUnlockedRows() * 8 limits the pick to the first rows of targets; with a value of 1
			// only indices 0 to 7 are used. The loop repeats until an inactive entry is found.
			spawnIndex = (int) (Math.random() * game.saveManager.readUnlockedRows() * 8);
			// x is 13.5 plus 3 times spawnCount, giving columns 13.5, 16.5, 19.5 and 22.5, all
			// inside the band the draw loop keeps; y -3 starts below the view.
			if (!targets.get(spawnIndex).body.isActive()) {
				targets.get(spawnIndex).body.setTransform(
						13.5f + 3f * spawnCount++, -3f, 0f);
				targets.get(spawnIndex).body.setActive(true);
				// score / 100000L is integer division, so the upward speed rises one step per
				// 100000 points: at 250000 it lies between 5.4 and 6.6 instead of 3.0 to 4.2.
				targets.get(spawnIndex).body
						.setLinearVelocity(
								0f,
								(float) ((Math.random() + score / 100000L)
										* 1.2 + 3.0));
				// The gravity scale is negative, so the world's -10 gravity pushes balloons up;
				// below 50000 points the upward acceleration is 0 to 2.
				targets.get(spawnIndex).body
						.setGravityScale((float) ((Math.random() + score
								/ 50000L) * -0.2));
				targets.get(spawnIndex).body
						.setAngularVelocity(0f);
				targets.get(spawnIndex).sprite
						.setPosition(
								targets.get(spawnIndex).body
										.getPosition().x
										- targets
												.get(spawnIndex).offsetX / 2,
								targets.get(spawnIndex).body
										.getPosition().y
										- targets
												.get(spawnIndex).offsetY / 2);
				targets.get(spawnIndex).sprite
						.setRotation(targets.get(spawnIndex).body
								.getAngle());
				// Only the first row, indices 0 to 7, gets a random tint, with each channel
				// between 50/255 and 230/255.
				if (spawnIndex < 8) {
					targets.get(spawnIndex).sprite.setColor(
							(50 + 180 * (float) Math.random()) / 255,
							(50 + 180 * (float) Math.random()) / 255,
							(50 + 180 * (float) Math.random()) / 255, 1);
				}
				// Wraps the column counter after four spawns.
				if (spawnCount == 4) {
					spawnCount = 0;
				}
				activeCount++;
			}
		}

		// set arrow
		if ((arrowBody.getPosition().x > 24) || (arrowBody.getPosition().x < -24)
				|| (arrowBody.getPosition().y > 32)
				|| (arrowBody.getPosition().y < 0)) {
			// An arrow outside the camera view leaves the world; updateAim reactivates it on the
			// next aim.
			arrowBody.setActive(false);
		}
		if (arrowBody.isActive()) {
			// The sprite sits 5.95 units back from the body centre along the aim angle, the same
			// distance updateAim places the body ahead of aimPoint, so its tail starts at the
			// pulled string point.
			arrowSprite.setPosition(
					(float) (arrowBody.getPosition().x
							- 5.95f * Math.cos(angle)),
					(float) (arrowBody.getPosition().y - 0.18000000000000002
							- 5.95f * Math.sin(angle)));
			arrowSprite.setRotation((float) Math.toDegrees(arrowBody.getAngle()));
			arrowSprite.draw(batch);
		}
		// draw bow
		bowSprite.draw(batch);
		batch.end();

		// draw control lines
		Gdx.gl10.glLineWidth(2);
		// The strip runs aim point, top end, aim point, bottom end, which draws both halves of the
		// string from the pulled point.
		lineRenderer.begin(GL10.GL_LINE_STRIP);
		lineRenderer.color(0.8f, 0.8f, 0.6f, 1f);
		lineRenderer.vertex(aimPoint.x, aimPoint.y, 0f);
		lineRenderer.vertex(pointTop.x, pointTop.y, 0f);
		lineRenderer.vertex(aimPoint.x, aimPoint.y, 0f);
		lineRenderer.vertex(pointBottom.x, pointBottom.y, 0f);
		lineRenderer.end();

		//draw ads
		stage.draw();
		// The score text is drawn in stage pixels with the stage's own batch, after the stage so
		// it sits on top.
		stage.getSpriteBatch().begin();
		font.draw(stage.getSpriteBatch(), "score " + score, 240, 35);
		stage.getSpriteBatch().end();

		// move to menu when back is pressed
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// game.gameScreen is the screen that LoadingScreen builds as a MenuScreen.
			game.setScreen(game.gameScreen);
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// catch the back key
		Gdx.input.setCatchBackKey(true);
		// remove the please-buy image when the score no longer exceeds the level limit
		if (pleaseBuyVisible) {
			// The image is removed only when the score is below the limit again; otherwise the
			// stage keeps all input.
			if (game.saveManager.readUnlockedRows() * 2000 > score) {
				pleaseBuyVisible = false;
				stage.removeActor(pleaseBuyImage);
				// The stage comes first, so the buttons take touches before this screen's aiming
				// handlers.
				Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
			} else
				Gdx.input.setInputProcessor(this.stage);
		} else
			Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));

		// Requests the banner task each time the screen is shown.
		game.platform.runTask(ShooterAd.Tasks.GET_BANNER.value);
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
		batch.dispose();
		stage.dispose();
		world.dispose();
		font.dispose();
	}

	private void updateAim(int screenX, int screenY) {
		touchPoint.set(screenX, screenY, 0);
		// Converts screen pixels to world units through the 48 by 32 camera.
		camera.unproject(touchPoint);
		aimPoint.set(touchPoint.x, touchPoint.y);
		// Only touches left of the string at x -15.031 aim; other touches leave the angle and the
		// arrow unchanged.
		if (touchPoint.x < -15.05f) {
			// calculate aiming parameters
			angle = (float) Math.atan((bowAnchor.y - touchPoint.y)
					/ (bowAnchor.x - touchPoint.x));
			bowSprite.setRotation((float) Math.toDegrees(angle));
			pullDistance = aimPoint.dst(bowAnchor);
			// A longer pull slides aimPoint back toward the anchor along the angle: a touch at
			// (-21, 16) is 7.5 away, so aimPoint becomes (-19.3, 16), 5.8 from the anchor.
			if (pullDistance > 5.8) {
				aimPoint.set((float) (touchPoint.x + (pullDistance - 5.8)
						* Math.cos(angle)), (float) (touchPoint.y + (pullDistance - 5.8)
						* Math.sin(angle)));
				pullDistance = 5.8f;
			}
			// set arrow position
			arrowBody.setTransform(
					(float) (aimPoint.x + Math.cos(angle) * 5.95f),
					(float) (aimPoint.y + Math.sin(angle) * 5.95f), angle);
			// An arrow that was retired off screen comes back into the world here.
			if (!arrowBody.isActive())
				arrowBody.setActive(true);

			// update line vectors
			pointTop.set(lastTop.sub(bowAnchor)
					.rotate((float) Math.toDegrees(angle - lastAngle))
					.add(bowAnchor));
			pointBottom.set(lastBottom.sub(bowAnchor)
					.rotate((float) Math.toDegrees(angle - lastAngle))
					.add(bowAnchor));
			// The ends were rotated about bowAnchor by only angle - lastAngle, so storing them
			// with the angle keeps the next update incremental.
			lastTop.set(pointTop);
			lastBottom.set(pointBottom);
			lastAngle = angle;
		} else {
			// A touch right of the bow straightens the string by returning aimPoint to the
			// midpoint of its ends.
			aimPoint.set((pointTop.x + pointBottom.x) / 2,
					(pointTop.y + pointBottom.y) / 2);
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		updateAim(screenX, screenY);
		// The arrow is held static while aiming, left of the bow, so gravity and contacts do not
		// move it; touchUp makes it dynamic again only there.
		if (touchPoint.x < -15.05f)
			arrowBody.setType(BodyDef.BodyType.StaticBody);
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		updateAim(screenX, screenY);
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		touchPoint.set(screenX, screenY, 0);
		camera.unproject(touchPoint);
		// Only a release left of the bow launches.
		if (touchPoint.x < -15.05f) {
			arrowBody.setType(BodyDef.BodyType.DynamicBody);
			// x is launchForce times ((rows - 1) / 30 + 1), an integer step that is 1 for 1 to 30
			// unlocked rows and 2 for 31 to 40, times (pullDistance - 1.5) / 4.3, which is 1 at
			// the 5.8 cap and 0 at 1.5. y is x times tan(angle), so the push follows the aim; at
			// full pull with one row, x is 15000.
			arrowBody.applyLinearImpulse(
					(float) (launchForce
							* ((game.saveManager.readUnlockedRows() - 1) / 30 + 1)
							* (pullDistance - 1.5) / 4.3),
					(float) (launchForce
							* ((game.saveManager.readUnlockedRows() - 1) / 30 + 1)
							* (pullDistance - 1.5) / 4.3 * Math.tan(angle)),
					arrowBody.getWorldCenter().x, arrowBody.getWorldCenter().y);
			// Clears any spin left from aiming and damps later turning, so the arrow keeps its
			// heading unless contacts turn it.
			arrowBody.setAngularVelocity(0);
			arrowBody.setAngularDamping(5f);

			// The string returns to straight after the shot.
			aimPoint.set((pointTop.x + pointBottom.x) / 2,
					(pointTop.y + pointBottom.y) / 2);
			Assets.getInstance().launchSound.play();
			
		}
		return false;
	}
}
