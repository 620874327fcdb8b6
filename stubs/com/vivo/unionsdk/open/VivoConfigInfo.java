// Stand-in for vivo's union SDK, not rebuilt.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

	public boolean passPrivacy;

	public void setPassPrivacy(boolean pass) {
		passPrivacy = pass;
	}
}
