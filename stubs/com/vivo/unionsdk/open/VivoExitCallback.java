// Stand-in for vivo's union SDK, not rebuilt.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

	void onExitCancel();

	void onExitConfirm();
}
