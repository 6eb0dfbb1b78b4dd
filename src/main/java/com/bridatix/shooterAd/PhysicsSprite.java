/*
 * Pairs a physics body with the sprite drawn for it, along with x and y offsets and a removal
 * flag, all as public mutable fields.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;

public final class PhysicsSprite {

	public Body body;
	public Sprite sprite;
	public float offsetX;
	public float offsetY;
	public boolean markedForRemoval = false;

	public PhysicsSprite(Body body, Sprite sprite, float offsetX, float offsetY) {
		super();
		this.body = body;
		this.sprite = sprite;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

}
