package app.codec;

/**
 * Standard Base64 over BlockCodec: every 3 bytes become 4 alphabet bytes, and a last partial block
 * is padded with '='. Decoding skips bytes outside the alphabet and stops at the first pad.
 */
final class Base64Codec extends BlockCodec {
	private static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.getBytes();
	/**
	 * Indexed by byte value, so only ASCII has entries; isInAlphabet rejects negative bytes before
	 * indexing.
	 */
	private static final int[] VALUES = new int[128];
	static {
		java.util.Arrays.fill(VALUES, -1);
		for (int i = 0; i < ALPHABET.length; i++) {
			VALUES[ALPHABET[i]] = i;
		}
	}
	/** The bits of the block in progress; outputPos counts its bytes (encoding) or characters (decoding). */
	private int bits;

	Base64Codec() {
		super(0);
	}

	@Override
	void encodeChunk(byte[] in, int inStart, int inLength) {
		if (this.eof) {
			return;
		}
		// A negative length marks the end of input, and the partial block is flushed with padding;
		// eof then makes every later call return at once.
		if (inLength < 0) {
			this.eof = true;
			if (this.outputPos == 0) {
				return;
			}
			this.ensureBufferCapacity(4);
			// One leftover byte (8 bits) gives two characters and two pads, so "A" (0x41) gives
			// "QQ==". Two leftover bytes (16 bits) give three characters and one pad.
			if (this.outputPos == 1) {
				this.put(this.bits >> 2);
				this.put(this.bits << 4);
				this.buffer[this.bufferEnd++] = this.padByte;
			} else {
				this.put(this.bits >> 10);
				this.put(this.bits >> 4);
				this.put(this.bits << 2);
			}
			this.buffer[this.bufferEnd++] = this.padByte;
			return;
		}
		for (int i = inStart; i < inStart + inLength; i++) {
			this.ensureBufferCapacity(4);
			// bits keeps shifting left, but only its low 24 bits are read, and put masks each
			// sextet.
			this.bits = (this.bits << 8) | (in[i] & 0xff);
			this.outputPos = (this.outputPos + 1) % 3;
			if (this.outputPos == 0) {
				this.put(this.bits >> 18);
				this.put(this.bits >> 12);
				this.put(this.bits >> 6);
				this.put(this.bits);
			}
		}
	}

	/** Writes the character for the low six bits. */
	private void put(int sextet) {
		this.buffer[this.bufferEnd++] = ALPHABET[sextet & 63];
	}

	@Override
	void decodeChunk(byte[] in, int inStart, int inLength) {
		if (this.eof) {
			return;
		}
		if (inLength < 0) {
			this.eof = true;
		}
		for (int i = inStart; i < inStart + inLength && !this.eof; i++) {
			this.ensureBufferCapacity(3);
			if (in[i] == this.padByte) {
				this.eof = true;
			} else if (this.isInAlphabet(in[i])) {
				this.bits = (this.bits << 6) | VALUES[in[i]];
				this.outputPos = (this.outputPos + 1) % 4;
				if (this.outputPos == 0) {
					this.buffer[this.bufferEnd++] = (byte) (this.bits >> 16);
					this.buffer[this.bufferEnd++] = (byte) (this.bits >> 8);
					this.buffer[this.bufferEnd++] = (byte) this.bits;
				}
			}
		}
		// After a pad or the end, 2 leftover characters (12 bits) give one byte and 3 give two. A
		// single leftover character is dropped.
		if (this.eof && this.outputPos >= 2) {
			this.ensureBufferCapacity(2);
			if (this.outputPos == 2) {
				this.buffer[this.bufferEnd++] = (byte) (this.bits >> 4);
			} else {
				this.buffer[this.bufferEnd++] = (byte) (this.bits >> 10);
				this.buffer[this.bufferEnd++] = (byte) (this.bits >> 2);
			}
		}
	}

	@Override
	protected boolean isInAlphabet(byte b) {
		return b >= 0 && VALUES[b] != -1;
	}
}
