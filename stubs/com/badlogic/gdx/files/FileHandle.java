/* Stand-in for libGDX 0.9's FileHandle: an internal file, read from the classpath. */
package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
	final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	/** The file of the given name in this file's folder. */
	public FileHandle sibling(String name) {
		return new FileHandle(path.substring(0, path.lastIndexOf('/') + 1) + name);
	}

	public byte[] readBytes() {
		// A missing file throws RuntimeException here, where libGDX throws GdxRuntimeException.
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new RuntimeException("File not found: " + path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			for (int n; (n = in.read(chunk)) > 0;) out.write(chunk, 0, n);
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), java.nio.charset.StandardCharsets.UTF_8);
	}
}
