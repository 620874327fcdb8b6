// Stand-in for vivo's union SDK, not rebuilt.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {

	void onRealNameStatus(int status);
}
