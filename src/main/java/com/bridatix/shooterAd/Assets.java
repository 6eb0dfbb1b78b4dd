/*
 * Loads the texture atlas regions and two sounds used by the screens, and keeps them in one shared
 * instance that is created on first use. Callers get the instance through getInstance and must
 * call load before reading any region or sound field. unload disposes of them; the loaded flag
 * makes repeated load calls do nothing, and lets load run again after unload.
 */
package com.bridatix.shooterAd;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Assets {

	public TextureAtlas atlas;
	public TextureRegion arrowRegion, backButtonRegion, playButtonRegion, scoreButtonRegion, helpButtonRegion, 
			quitButtonRegion, cancelButtonRegion, bowRegion, dollarCoinRegion, luckyCoinRegion, buyButtonRegion,
			pleaseBuyRegion, notEnoughCoinsRegion, menuBackgroundRegion, quitBackgroundRegion,
			scoreBackgroundRegion, gameBackgroundRegion;
	/**
	 * Filled with indices 0 to 39 of the "balloon" region set; a slot stays null if the atlas has
	 * no region with that index.
	 */
	public TextureRegion[] balloonRegions = new TextureRegion[40];
	public TextureRegion[] balloonDyingRegions = new TextureRegion[3];
	public TextureRegion helpBackgroundRegion;
	
	public Sound explosionSound, launchSound;


	/**
	 * Guards load so the atlas and sounds are created at most once until unload clears it.
	 */
	boolean loaded = false;

	static Assets instance = null;


	public static Assets getInstance() {
		if(instance == null) instance = new Assets();
		return instance;
	}
	

	
	public void load() {
		if(!loaded) {
			atlas = new TextureAtlas(Gdx.files.internal("data/pack"));
			
			arrowRegion = atlas.findRegion("arrow");
			backButtonRegion = atlas.findRegion("backBtn");
			playButtonRegion = atlas.findRegion("playBtn");
			scoreButtonRegion = atlas.findRegion("scoreBtn");
			helpButtonRegion = atlas.findRegion("helpBtn");
			quitButtonRegion = atlas.findRegion("quitBtn");
			cancelButtonRegion = atlas.findRegion("cancelBtn");
			bowRegion = atlas.findRegion("bow");
			dollarCoinRegion = atlas.findRegion("DollarCoin");
			luckyCoinRegion = atlas.findRegion("LuckyCoin");
			buyButtonRegion = atlas.findRegion("buyBtn");
			pleaseBuyRegion = atlas.findRegion("pleaseBuy");
			notEnoughCoinsRegion = atlas.findRegion("notEnoughCoins");
			
			for(int i = 0; i < 40; i++) {
	    		balloonRegions[i] = atlas.findRegion("balloon", i);
	    	}
			
			for(int i = 0; i < 3; i++) {
	    		balloonDyingRegions[i] = atlas.findRegion("balloonDying", i);
	    	}
			
			menuBackgroundRegion = atlas.findRegion("menuBkg");
			quitBackgroundRegion = atlas.findRegion("quitBkg");
			scoreBackgroundRegion = atlas.findRegion("scoreBkg");
			helpBackgroundRegion = atlas.findRegion("helpBkg");
			gameBackgroundRegion = atlas.findRegion("gameBkg");
			
			
	    		
	    	explosionSound = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.mp3"));
	        launchSound = Gdx.audio.newSound(Gdx.files.internal("sound/launch.mp3"));
	        
	        loaded = true;
		}
	}

	/**
	 * Must only follow load, because it disposes the atlas and both sounds without null checks;
	 * resetting loaded lets a later load rebuild them.
	 */
	public void unload() {
			loaded = false;
			atlas.dispose();
			explosionSound.dispose();
			launchSound.dispose();
	}
}
