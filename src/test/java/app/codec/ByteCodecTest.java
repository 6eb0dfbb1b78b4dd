/*
 * Checks ByteCodec against fixed Base64 strings for one, two and three bytes, against a newline
 * skipped while decoding, and against the JDK encoder on a 20000-byte round trip; it also covers
 * null and empty input and the length estimate.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ByteCodecTest {
	@Test
	public void encodesWithPaddingAndDecodesBack() {
		assertEquals("QQ==", new String(ByteCodec.encode("A".getBytes())));
		assertEquals("QUI=", new String(ByteCodec.encode("AB".getBytes())));
		assertEquals("QUJD", new String(ByteCodec.encode("ABC".getBytes())));
		assertEquals("AB", new String(ByteCodec.decode("QUI=".getBytes())));
		assertEquals("ABC", new String(ByteCodec.decode("QU\nJD".getBytes())));
		byte[] all = new byte[20000];
		for (int i = 0; i < all.length; i++) all[i] = (byte) (i * 7);
		byte[] encoded = ByteCodec.encode(all);
		assertEquals(java.util.Base64.getEncoder().encodeToString(all), new String(encoded));
		assertArrayEquals(all, ByteCodec.decode(encoded));
	}

	@Test
	public void emptyInputIsGivenBackAndLengthIsEstimated() {
		assertNull(ByteCodec.encode(null));
		assertEquals(0, ByteCodec.decode(new byte[0]).length);
		// Ten bytes make four 3-byte blocks, the last one padded, so the estimate is 4 times 4, or
		// 16 characters.
		assertEquals(16, new Base64Codec().estimateEncodedLength(new byte[10]));
	}
}
