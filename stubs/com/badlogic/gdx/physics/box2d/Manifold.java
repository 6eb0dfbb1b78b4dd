/* Stand-in for libGDX 0.9's Manifold: the game reads nothing from it. */
package com.badlogic.gdx.physics.box2d;

public class Manifold {
}
