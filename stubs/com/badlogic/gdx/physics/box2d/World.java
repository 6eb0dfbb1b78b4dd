/* Stand-in for libGDX 0.9's World, handed on to JBox2D. */
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;

public class World {
	private final org.jbox2d.dynamics.World world;

	public World(Vector2 gravity, boolean doSleep) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
		world.setAllowSleep(doSleep);
	}

	public Body createBody(BodyDef def) {
		org.jbox2d.dynamics.BodyDef bodyDef = new org.jbox2d.dynamics.BodyDef();
		bodyDef.type = org.jbox2d.dynamics.BodyType.values()[def.type.ordinal()];
		return new Body(world.createBody(bodyDef));
	}

	public void setContactListener(final ContactListener listener) {
		// Each callback makes a new Contact, where libGDX reuses one, and passes on an empty
		// Manifold and ContactImpulse.
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.beginContact(new Contact(contact));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
				listener.preSolve(new Contact(contact), new com.badlogic.gdx.physics.box2d.Manifold());
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
				listener.postSolve(new Contact(contact), new ContactImpulse());
			}
		});
	}

	public void step(float timeStep, int velocityIterations, int positionIterations) {
		world.step(timeStep, velocityIterations, positionIterations);
	}

	/**
	 * Frees nothing; libGDX frees its native world.
	 */
	public void dispose() {
	}
}
