/*
 * Checks the share screen. Each platform button hands ShareSDK the invite title, text, link and
 * logo image, the more button copies the link, and the failure, missing-WeChat and cancel
 * callbacks each produce their own toast. The first test reads what was shared from
 * Platform.lastShare, a static slot cleared before each button. The second test calls the screen's
 * callbacks from another thread.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.activity.ShareActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.model.LoginResponseData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareJobTest extends AppTestBase {

	private static final String TITLE = "邀请你来做翻译";
	private static final String TEXT = "我在用译者做翻译任务，快来一起加入吧！";

	/** The name ShareSDK gives the error when WeChat is not installed; the screen tells it by name. */
	static class WechatClientNotExistException extends Exception {
	}

	@Test
	public void eachPlatformSharesTheInviteLinkAndMoreCopiesIt() {
		PersonalCenterActivity center = personalCenter();
		click(center, R.id.rlayout_personal_share);
		ShareActivity share = next(center, ShareActivity.class);
		LoginResponseData user = savedUser();
		// The link is the invite address plus the user id, in the form address?id=userId; each
		// platform's link field must end with it.
		String link = user.getInviteAddress() + "?id=" + user.getUserId();
		// The logo file must exist with content, since every share passes its path as the image.
		assertTrue(new File(MyApp.logoPath).length() > 0);

		int[] buttons = {R.id.share_qq, R.id.share_weibo, R.id.share_qzone, R.id.share_wechat, R.id.share_timeline};
		String[] platforms = {"QQ", "SinaWeibo", "QZone", "Wechat", "WechatMoments"};
		// The arrays match by index: share_wechat at index 3 shares as Wechat with the link in
		// url, QQ puts it in titleUrl, and Weibo carries it only inside the text.
		String[] linkFields = {"titleUrl", "text", "siteUrl", "url", "url"};
		for (int i = 0; i < buttons.length; i++) {
			// Cleared so that a button which shares nothing leaves null and fails the checks,
			// instead of passing on an earlier share.
			Platform.lastShare = null;
			ShadowToast.reset();
			click(share, buttons[i]);
			Map<String, Object> shared = Platform.lastShare;
			assertEquals(platforms[i], shared.get("platform"));
			assertEquals(TITLE, shared.get("title"));
			assertTrue(((String) shared.get("text")).startsWith(TEXT));
			assertTrue(((String) shared.get(linkFields[i])).endsWith(link));
			assertEquals(MyApp.logoPath, shared.get("imagePath"));
			waitForToast("分享成功");
		}

		click(share, R.id.share_more);
		ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(link, clipboard.getText().toString());
		waitForToast("下载链接已复制到剪贴板");
	}

	@Test
	public void aFailedNoWechatOrCancelledShareSaysSo() throws Exception {
		final ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
		final Platform wechat = ShareSDK.getPlatform(share, Wechat.NAME);
		Runnable[] answers = {
				() -> share.onError(wechat, Platform.ACTION_SHARE, new java.io.IOException("timeout")),
				() -> share.onError(wechat, Platform.ACTION_SHARE, new WechatClientNotExistException()),
				() -> share.onCancel(wechat, Platform.ACTION_SHARE)};
		// The toasts line up with the answers by index: a plain error, the missing-client error,
		// then a cancel.
		String[] toasts = {"分享失败", "分享失败，请先安装微信", "已取消分享"};
		for (int i = 0; i < answers.length; i++) {
			// ShareSDK answers on its own thread; the screen moves the toast to the main thread.
			Thread thread = new Thread(answers[i]);
			thread.start();
			// Joining ensures the callback has run before the wait for its toast begins.
			thread.join();
			waitForToast(toasts[i]);
		}
	}
}
