/*
 * Robolectric tests of startup, login, exit and ad init, run against vivo SDK stubs that keep
 * arguments and callbacks in public fields. Each test launches AppActivity, invokes the stored
 * callbacks by hand in place of SDK replies, then checks toasts, dialogs, logs and whether the
 * activity is finishing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.qdxy.ppxlxj.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	@After
	public void forgetService() {
		// Stub counters outlive a test, and start, cancelledLoginOrLogoutAsksAgain and
		// adInitLogsAndRetriesFailure assert exact counts.
		VivoUnionSDK.logins = 0;
		VivoAdManager.getInstance().inits = 0;
	}

	private AppActivity launch() {
		return Robolectric.setupActivity(AppActivity.class);
	}

	@Test
	public void start() {
		launch();
		assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
		assertTrue(VivoUnionSDK.configInfo.passPrivacy);
		assertTrue(UMConfigure.getInitStatus());
		assertEquals("YOUR_VIVO_AD_MEDIA_ID", VivoAdManager.getInstance().mediaId);
		assertEquals(1, VivoUnionSDK.logins);
	}

	@Test
	public void loginChecksRealName() {
		// Indexed by status code; status 6 expects no toast, so after the reset the latest toast
		// text is null.
		String[] toasts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
				"apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持", null};
		for (int status = 0; status < toasts.length; status++) {
			ShadowToast.reset();
			AppActivity activity = launch();
			VivoUnionSDK.accountCallback.onVivoAccountLogin("openid", "token", "player");
			VivoUnionSDK.realNameCallback.onRealNameStatus(status);
			assertEquals(toasts[status], ShadowToast.getTextOfLatestToast());
			// Only statuses 2 to 5 must finish the activity.
			assertEquals(status >= 2 && status <= 5, activity.isFinishing());
		}
	}

	@Test
	public void cancelledLoginOrLogoutAsksAgain() {
		launch();
		VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog prompt = shadowOf(dialog);
		assertEquals("提示", prompt.getTitle().toString());
		assertEquals("请登录vivo账号，拒绝将退出游戏", prompt.getMessage().toString());
		assertEquals(R.mipmap.ic_launcher, prompt.getIconId());
		assertFalse(prompt.isCancelable());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the click queued on the main thread before the retried login is counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, VivoUnionSDK.logins);
		// Logout must raise the same prompt again.
		VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void exitConfirmedFinishes() {
		AppActivity activity = launch();
		activity.onBackPressed();
		VivoUnionSDK.exitCallback.onExitCancel();
		assertFalse(activity.isFinishing());
		VivoUnionSDK.exitCallback.onExitConfirm();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adInitLogsAndRetriesFailure() {
		VivoAdManager ads = VivoAdManager.getInstance();
		// The callback was captured at application startup, so no launch is needed; the failure
		// must cause a second init.
		ads.callback.suceess();
		ads.callback.failed(new VivoAdError(40001, "no network"));
		assertEquals(2, ads.inits);
		// Success is logged first; the failure entry includes the error text.
		assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("SDKInit").get(1).msg.contains("no network"));
	}
}
