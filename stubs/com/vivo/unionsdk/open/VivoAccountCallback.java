// Stand-in for vivo's union SDK, not rebuilt.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

	void onVivoAccountLogin(String openid, String authToken, String userName);

	void onVivoAccountLogout(int retCode);

	void onVivoAccountLoginCancel();
}
