/* Stand-in for libGDX 0.9's Body, handed on to JBox2D; the user data is this object's own. */
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;

public class Body {
	private final org.jbox2d.dynamics.Body body;
	private final Vector2 position = new Vector2();
	private final Vector2 worldCenter = new Vector2();
	private Object userData;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
	}

	public Fixture createFixture(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef fixtureDef = new org.jbox2d.dynamics.FixtureDef();
		fixtureDef.shape = def.shape.shape;
		fixtureDef.density = def.density;
		fixtureDef.restitution = def.restitution;
		Fixture fixture = new Fixture(this);
		body.createFixture(fixtureDef).setUserData(fixture);
		return fixture;
	}

	public Vector2 getPosition() {
		return position.set(body.getPosition().x, body.getPosition().y);
	}

	public Vector2 getWorldCenter() {
		return worldCenter.set(body.getWorldCenter().x, body.getWorldCenter().y);
	}

	public float getAngle() {
		return body.getAngle();
	}

	public boolean isActive() {
		return body.isActive();
	}

	public void setActive(boolean flag) {
		body.setActive(flag);
	}

	public void setAwake(boolean flag) {
		body.setAwake(flag);
	}

	public void setBullet(boolean flag) {
		body.setBullet(flag);
	}

	public void setSleepingAllowed(boolean flag) {
		body.setSleepingAllowed(flag);
	}

	public void setType(BodyDef.BodyType type) {
		body.setType(org.jbox2d.dynamics.BodyType.values()[type.ordinal()]);
	}

	public void setTransform(float x, float y, float angle) {
		body.setTransform(new Vec2(x, y), angle);
	}

	public void setLinearVelocity(float vX, float vY) {
		body.setLinearVelocity(new Vec2(vX, vY));
	}

	public void setAngularVelocity(float omega) {
		body.setAngularVelocity(omega);
	}

	public void setLinearDamping(float linearDamping) {
		body.setLinearDamping(linearDamping);
	}

	public void setAngularDamping(float angularDamping) {
		body.setAngularDamping(angularDamping);
	}

	public void setGravityScale(float scale) {
		body.setGravityScale(scale);
	}

	public void applyLinearImpulse(float impulseX, float impulseY, float pointX, float pointY) {
		body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
	}

	public Object getUserData() {
		return userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}
}
