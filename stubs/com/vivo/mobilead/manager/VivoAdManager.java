// Stand-in for vivo's ad SDK, not rebuilt.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {

	private static final VivoAdManager instance = new VivoAdManager();

	public String mediaId;
	public VInitCallback callback;
	public int inits;

	public static VivoAdManager getInstance() {
		return instance;
	}

	/**
	 * Records only; the real SDK reports through initCallback.
	 */
	public void init(Context context, String id, VInitCallback initCallback) {
		mediaId = id;
		callback = initCallback;
		inits++;
	}
}
