/* Stand-in for the currency and ad network's points listener (obfuscated name ab). */
package com.tapjoy;

public interface ab {
	void a(String currencyName, int pointTotal);

	void c(String error);
}
