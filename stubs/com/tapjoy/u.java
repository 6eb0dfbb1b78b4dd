/* Stand-in for the currency and ad network's featured full-screen ad listener (obfuscated name u). */
package com.tapjoy;

public interface u {
	void a();

	void b(String error);
}
