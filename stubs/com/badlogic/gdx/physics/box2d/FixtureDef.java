/* Stand-in for libGDX 0.9's FixtureDef. */
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public PolygonShape shape;
	public float density;
	public float restitution;
}
