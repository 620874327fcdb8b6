// Stand-in for vivo's union SDK, not rebuilt.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {

	public static String appId;
	public static VivoConfigInfo configInfo;
	public static VivoAccountCallback accountCallback;
	public static FillRealNameCallback realNameCallback;
	public static VivoExitCallback exitCallback;
	public static int logins;

	public static void initSdk(Context context, String id, boolean debug) {
		appId = id;
	}

	public static void initSdk(Context context, String id, boolean debug, VivoConfigInfo info) {
		initSdk(context, id, debug);
		configInfo = info;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	/**
	 * Only counts calls; the real SDK runs login and reports through accountCallback.
	 */
	public static void login(Activity activity) {
		logins++;
	}

	public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
		realNameCallback = callback;
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		exitCallback = callback;
	}
}
