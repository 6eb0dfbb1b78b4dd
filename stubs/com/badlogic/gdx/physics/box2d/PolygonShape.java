/* Stand-in for libGDX 0.9's PolygonShape, handed on to JBox2D. */
package com.badlogic.gdx.physics.box2d;

public class PolygonShape {
	final org.jbox2d.collision.shapes.PolygonShape shape = new org.jbox2d.collision.shapes.PolygonShape();

	public void setAsBox(float hx, float hy) {
		shape.setAsBox(hx, hy);
	}

	public void dispose() {
	}
}
