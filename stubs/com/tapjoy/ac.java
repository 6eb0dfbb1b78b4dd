/* Stand-in for the currency and ad network's spend-points listener (obfuscated name ac). */
package com.tapjoy;

public interface ac {
	void b(String currencyName, int pointTotal);

	void d(String error);
}
