/* Stand-in for the currency and ad network's earned-points listener (obfuscated name aj). */
package com.tapjoy;

public interface aj {
	void a(int earnedPoints);
}
