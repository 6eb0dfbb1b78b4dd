/* Stand-in for libGDX 0.9's Fixture: knows the Body that created it. */
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	private final Body body;

	Fixture(Body body) {
		this.body = body;
	}

	public Body getBody() {
		return body;
	}
}
