/* Stand-in for libGDX 0.9's Image: sized from its region or texture; a click listener makes it take touches. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	private ClickListener clickListener;

	public Image(TextureRegion region) {
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public Image(Texture texture) {
		width = texture.getWidth();
		height = texture.getHeight();
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return clickListener != null;
	}

	@Override
	public void touchUp(float x, float y, int pointer) {
		clickListener.click(this, x, y);
	}
}
