/*
 * Connects the game to the vivo union SDK, Umeng analytics and the vivo ad SDK. Static init
 * methods set up each SDK against the application instance, while onInit and onExit run login and
 * exit through one lazily created Platform. Login registers account callbacks and then starts
 * login. A successful login leads into real-name verification, and a logout or cancel opens a
 * dialog that either re-runs login or ends the process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qdxy.ppxlxj.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {

	private static Platform instance;

	/**
	 * Initialises the union SDK with privacy already marked as passed in the config, unlike
	 * init_vivo, which passes no config.
	 */
	public static void init_game_core(){
		VivoConfigInfo configInfo = new VivoConfigInfo();
		configInfo.setPassPrivacy(true);
		VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false,configInfo);
	}

	public static void init_um(){
		// The order matters here: preInit runs first, the policy grant is submitted as accepted,
		// and only then does the full init run.
		UMConfigure.preInit(Mapplication.getInstance(),"YOUR_UMENG_APP_KEY","vivo");
		UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
		UMConfigure.init(Mapplication.getInstance(),"YOUR_UMENG_APP_KEY","vivo",
				UMConfigure.DEVICE_TYPE_PHONE, "");
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}

	public static void init_game_ad(){
		VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
			@Override
			public void suceess() {
				VOpenLog.d("SDKInit", "suceess");
			}

			@Override
			public void failed(@NonNull VivoAdError error) {
				// The retry is a fresh call with no delay or count, so it repeats for as long as
				// failures are reported.
				VOpenLog.e("SDKInit", "failed: " + error.toString());
				// 初始化失败时重试
				init_game_ad();
			}

		});
		VOpenLog.setEnableLog(true);
	}

	/**
	 * The SDK is initialised before the listener is set, because setLoginListener also starts the
	 * login itself.
	 */
	public static void onInit(Activity activity) {
		//渠道登录
		getInstance().init_vivo(activity);
		getInstance().setLoginListener(activity);
	}

	public static void moreGame(Activity activity) {
		//更多游戏
	}



	public static void onExit(Activity activity){
		//退出游戏
		getInstance().close_yindao(activity);
	}

	/**
	 * Creates the single Platform on its first call and returns that same object afterwards.
	 */
	public static Platform getInstance() {
		if (instance == null) instance = new Platform();
		return instance;
	}

	private void init_vivo(Activity activity){
		VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
	}

	private void setLoginListener(final Activity mainActivity){
		// The callbacks are registered before login at the end of this method, so the login result
		// has a receiver.
		VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String openid, String authToken, String userName) {
				// 登录成功后进行实名制校验
				fillRealName(mainActivity);
				Log.d("test", "onVivoAccountLogin: "+openid+ userName);
			}

			@Override
			public void onVivoAccountLogout(int retCode) {
				// 账号登出后提示重新登录
				Log.d("test", "onVivoAccountLogout: "+retCode);
				showLoginTips(mainActivity);
			}

			@Override
			public void onVivoAccountLoginCancel() {
				// 取消登录后提示重新登录
				showLoginTips(mainActivity);
			}
		});
		VivoUnionSDK.login(mainActivity);
	}

	/**
	 * The dialog cannot be dismissed by back or outside touch, so the user must either log in
	 * again or quit.
	 */
	private void showLoginTips(final Activity mainActivity){
		new AlertDialog.Builder(mainActivity)
				.setIcon(R.mipmap.ic_launcher)
				.setTitle("提示")
				.setMessage("请登录vivo账号，拒绝将退出游戏")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						VivoUnionSDK.login(mainActivity);
					}
				})
				.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Finishing the activity and then calling System.exit(0) ends the whole
						// process, not just the screen.
						dialog.dismiss();
						mainActivity.finish();
						System.exit(0);
					}
				})
				.setCancelable(false)
				.create()
				.show();
	}

	public void fillRealName(final Activity activity){
		VivoUnionSDK.fillRealNameInfo(activity, new FillRealNameCallback() {
			@Override
			public void onRealNameStatus(int status) {
				// Statuses 0 and 1 only show a toast, statuses 2 to 5 also finish the activity,
				// and any other value does nothing.
				switch (status){
					case 0:
						Toast.makeText(activity,"用户已实名制",Toast.LENGTH_SHORT).show();
						break;
					case 1:
						Toast.makeText(activity,"实名制成功",Toast.LENGTH_SHORT).show();
						break;
					case 2:
						Toast.makeText(activity,"实名制失败",Toast.LENGTH_SHORT).show();
						activity.finish();
						break;
					case 3:
						Toast.makeText(activity,"实名状态未知",Toast.LENGTH_SHORT).show();
						activity.finish();
						break;
					case 4:
						Toast.makeText(activity,"apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
						activity.finish();
						break;
					case 5:
						Toast.makeText(activity,"非vivo手机不支持",Toast.LENGTH_SHORT).show();
						activity.finish();
						break;
				}
			}
		});
	}

	public void close_yindao(final Activity activity){
		// Cancelling does nothing, so the game keeps running. Only confirming finishes the
		// activity.
		VivoUnionSDK.exit(activity, new VivoExitCallback() {
			@Override
			public void onExitCancel() {
			}

			@Override
			public void onExitConfirm() {
				activity.finish();
			}
		});
	}

}
