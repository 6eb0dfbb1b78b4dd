/*
 * Base class for a block codec that maps groups of three bytes to four, as estimateEncodedLength
 * counts them. Subclasses implement encodeChunk, decodeChunk and isInAlphabet, and append their
 * output to the shared buffer through ensureBufferCapacity. encode and decode reset that state,
 * pass the whole input, make a closing call with length -1, then copy the buffered bytes out. One
 * call must therefore finish before the next starts.
 */
package app.codec;

public abstract class BlockCodec {
	protected byte[] buffer;
	protected int bufferEnd;
	protected boolean eof;
	protected int outputPos;
	protected int lineBytes;
	private int readPos;
	protected final byte padByte;
	private final int unencodedBlockSize;
	private final int encodedBlockSize;
	protected final int chunkSize;
	private final int lineSeparatorSize;

	protected BlockCodec(int lineSeparatorSize) {
		this.padByte = 61;
		this.unencodedBlockSize = 3;
		this.encodedBlockSize = 4;
		this.chunkSize = 0;
		this.lineSeparatorSize = lineSeparatorSize;
	}
	protected final void ensureBufferCapacity(int amount) {
		// A null buffer starts at 8192 bytes with both indices zeroed. A full buffer doubles once:
		// with length 8192, bufferEnd 8190 and amount 4, it grows to 16384.
		if (this.buffer == null || this.buffer.length < this.bufferEnd + amount) {
			if (this.buffer == null) {
				this.buffer = new byte[8192];
				this.bufferEnd = (this.readPos = 0);
			}
			else {
				byte[] temp = new byte[this.buffer.length * 2];
				System.arraycopy(this.buffer, 0, temp, 0, this.buffer.length);
				this.buffer = temp;
			}
		}
	}
	private int readResults(byte[] out, int len) {
		int result = 0;
		if (this.buffer != null) {
			// Copies at most len bytes and drops the buffer once it is drained. With no buffer,
			// the result is -1 after eof and 0 otherwise.
			result = Math.min((this.buffer != null) ? (this.bufferEnd - this.readPos) : 0, len);
			System.arraycopy(this.buffer, this.readPos, out, 0, result);
			this.readPos += result;
			if (this.readPos >= this.bufferEnd) {
				this.buffer = null;
			}
		}
		else if (this.eof) {
			result = -1;
		}
		return result;
	}
	private void reset() {
		this.buffer = null;
		this.bufferEnd = 0;
		this.readPos = 0;
		this.outputPos = 0;
		this.lineBytes = 0;
		this.eof = false;
	}
	abstract void encodeChunk(byte[] in, int inStart, int inLength);
	abstract void decodeChunk(byte[] in, int inStart, int inLength);
	public final byte[] encode(byte[] input) {
		this.reset();
		// Null or empty input skips both chunk calls and is returned as the same reference.
		if (input != null && input.length != 0) {
			this.encodeChunk(input, 0, input.length);
			this.encodeChunk(input, 0, -1);
			input = new byte[this.bufferEnd];
			this.readResults(input, input.length);
		}
		return input;
	}
	public final byte[] decode(byte[] input) {
		this.reset();
		if (input != null && input.length != 0) {
			this.decodeChunk(input, 0, input.length);
			this.decodeChunk(input, 0, -1);
			input = new byte[this.bufferEnd - this.readPos];
			this.readResults(input, input.length);
		}
		return input;
	}
	protected abstract boolean isInAlphabet(byte b);
	protected final boolean containsAlphabetOrPad(byte[] arrayOctet) {
		boolean result = false;
		if (arrayOctet != null) {
			for (byte element : arrayOctet) {
				if (this.padByte == element || this.isInAlphabet(element)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
	public final long estimateEncodedLength(byte[] inputArray) {
		// Rounds up to whole blocks: 10 bytes give (10 + 2) / 3 = 4 blocks, so 16 bytes.
		long output = (long)((inputArray.length + this.unencodedBlockSize - 1) / this.unencodedBlockSize) * this.encodedBlockSize;
		if (this.chunkSize > 0) {
			output += (this.chunkSize + output - 1L) / this.chunkSize * this.lineSeparatorSize;
		}
		return output;
	}
}
