/* Stand-in for the currency and ad network's display ad listener (obfuscated name o). */
package com.tapjoy;

import android.view.View;

public interface o {
	void getDisplayAdResponse(View adView);

	void a(String error);
}
