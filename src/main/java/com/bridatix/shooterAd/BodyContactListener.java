/*
 * Box2D contact listener that flags the target hit by the arrow before each contact is solved, so
 * GameScreen.render can play its pop and score it. Only preSolve acts: it writes bodyA, bodyB and
 * hitIndex into the shared GameScreen fields and sets markedForRemoval on the matching entry in
 * targets.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

final class BodyContactListener implements ContactListener {
	final GameScreen gameScreen;
	
	BodyContactListener(final GameScreen gameScreen) {
		this.gameScreen = gameScreen;
	}

	@Override
	public void beginContact(final Contact contact) {
	}

	@Override
	public void endContact(final Contact contact) {
	}

	@Override
	public void preSolve(final Contact contact, final Manifold oldManifold) {
		// set only when the arrow takes part in the contact
		Object arrowBody = null;
		gameScreen.bodyA = contact.getFixtureA().getBody();
		gameScreen.bodyB = contact.getFixtureB().getBody();
		if (gameScreen.bodyA.equals(gameScreen.arrowBody)) {
			arrowBody = gameScreen.bodyA;
			// The other body's user data is its index in targets, set as j * 8 + i when the
			// balloons are built, so contacts between two balloons mark nothing.
			gameScreen.hitIndex = ((Number) contact.getFixtureB().getBody()
					.getUserData()).intValue();
		}
		if (gameScreen.bodyB.equals(gameScreen.arrowBody)) {
			arrowBody = gameScreen.bodyB;
			gameScreen.hitIndex = ((Number) contact.getFixtureA().getBody()
					.getUserData()).intValue();
		}
		if (arrowBody != null) {
			gameScreen.targets.get(gameScreen.hitIndex).markedForRemoval = true;
		}
	}

	@Override
	public void postSolve(final Contact contact, final ContactImpulse impulse) {
	}
}
