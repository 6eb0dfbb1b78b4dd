/* Stand-in for the currency and ad network's video listener (obfuscated name r): ready, complete, error. */
package com.tapjoy;

public interface r {
	void b();

	void c();

	void b(int error);
}
