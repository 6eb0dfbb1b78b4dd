/* Stand-in for libGDX 0.9's Matrix4: the camera's projection, which no renderer reads here. */
package com.badlogic.gdx.math;

public class Matrix4 {
}
