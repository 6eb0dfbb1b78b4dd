/* Stand-in for libGDX 0.9's TextureAtlas: reads the pack file's page, region names, sizes and indices. */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class TextureAtlas {
	private final List<AtlasRegion> regions = new ArrayList<AtlasRegion>();
	private final List<Texture> pages = new ArrayList<Texture>();

	public static class AtlasRegion extends TextureRegion {
		final String name;
		int index = -1;

		AtlasRegion(String name, Texture page, int width, int height) {
			super(page, 0, 0, width, height);
			this.name = name;
		}
	}

	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		String name = null;
		for (String line : packFile.readString().split("\n")) {
			String[] pair = line.trim().split(":\\s*", 2);
			if (line.trim().isEmpty()) {
				page = null;
			} else if (pair.length == 1 && page == null) {
				page = new Texture(packFile.sibling(line.trim()));
				pages.add(page);
			} else if (pair.length == 1) {
				name = line.trim();
			} else if (name != null && pair[0].equals("size")) {
				String[] size = pair[1].split(",\\s*");
				// Every region is cut at 0,0 with only the size line's width and height, while
				// libGDX also reads the xy, orig and offset lines.
				regions.add(new AtlasRegion(name, page, Integer.parseInt(size[0]), Integer.parseInt(size[1])));
			} else if (name != null && pair[0].equals("index")) {
				regions.get(regions.size() - 1).index = Integer.parseInt(pair[1]);
			}
		}
	}

	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions) if (region.name.equals(name)) return region;
		return null;
	}

	public AtlasRegion findRegion(String name, int index) {
		for (AtlasRegion region : regions) if (region.name.equals(name) && region.index == index) return region;
		return null;
	}

	public void dispose() {
		for (Texture page : pages) page.dispose();
	}
}
