/* Stand-in for the currency and ad network's display ad sizes (obfuscated name p), width x height in pixels. */
package com.tapjoy;

public final class p {
	public static final String b = "320x50";
}
