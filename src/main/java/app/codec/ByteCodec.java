package app.codec;

/**
 * Base64 encoding and decoding of the keys and values that the game stores, through one Base64Codec.
 * Like the codec it holds, it is meant for the render thread only.
 */
public final class ByteCodec {
	/**
	 * Every call shares this one codec and its state, so calls must not overlap.
	 */
	private static final Base64Codec CODEC = new Base64Codec();

	private ByteCodec() {
	}

	public static byte[] encode(byte[] input) {
		return CODEC.encode(input);
	}

	public static byte[] decode(byte[] input) {
		return CODEC.decode(input);
	}
}
