/*
 * Robolectric tests of the web page screen, reached either from the settings rows or opened
 * directly with a "type" extra. For each page they check the title bar, the URL the `WebView` last
 * loaded (read through its shadow) and the `<title>` of the HTML the server returns at that URL.
 * They also check that back walks the page history before finishing the screen. A failed load
 * swaps the web view for a retry text, which the local `tap` helper presses the way a finger
 * would.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvotor.trycan.activity.MyWebViewActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.activity.SettingActivity;
import com.dalvotor.trycan.api.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class WebPageJobTest extends AppTestBase {

	private static WebView webView(MyWebViewActivity page) {
		return (WebView) page.findViewById(R.id.web_view);
	}

	/** The title of the page the server answers at the URL the screen loaded. */
	private static String servedTitle(MyWebViewActivity page) throws Exception {
		InputStream in = new URL(shadowOf(webView(page)).getLastLoadedUrl()).openStream();
		String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
	}

	/**
	 * Builds the screen straight to resumed with the given "type" extra, with no window focus or
	 * looper idling afterwards.
	 */
	private MyWebViewActivity open(String type) {
		Intent intent = new Intent(app, MyWebViewActivity.class).putExtra("type", type);
		return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
	}

	@Test
	public void settingsRowsOpenTheServersPagesTheyAreLabelledBy() throws Exception {
		PersonalCenterActivity center = personalCenter();
		click(center, R.id.rlayout_personal_setting);
		SettingActivity settings = next(center, SettingActivity.class);
		// The two arrays are index-aligned: the agreement row must load `aboutPageUrl` and the
		// privacy row `helpPageUrl`.
		String[] urls = {ApiUrls.aboutPageUrl, ApiUrls.helpPageUrl};
		int[] rows = {R.id.rl_agreement, R.id.rl_privacy};
		for (int i = 0; i < rows.length; i++) {
			click(settings, rows[i]);
			MyWebViewActivity page = next(settings, MyWebViewActivity.class);
			// The row's label is the text of its first child view, and both the page title and the
			// served HTML title must equal it.
			String label = ((TextView) ((ViewGroup) settings.findViewById(rows[i])).getChildAt(0))
					.getText().toString();
			assertEquals(label, text(page, R.id.title_text));
			assertEquals(urls[i], shadowOf(webView(page)).getLastLoadedUrl());
			assertEquals(label, servedTitle(page));
		}
	}

	@Test
	public void theAgreementPageIsTypeOneAndBackWalksThePageHistoryFirst() throws Exception {
		MyWebViewActivity page = open("1");
		assertEquals("用户协议", text(page, R.id.title_text));
		assertEquals(ApiUrls.agreementPageUrl, shadowOf(webView(page)).getLastLoadedUrl());
		assertEquals("用户协议", servedTitle(page));

		// With `canGoBack` true, back calls `goBack` exactly once and the screen stays open. With
		// it false, the same call finishes the screen. A null view is passed because `back` is a
		// click handler.
		ShadowWebView shadow = shadowOf(webView(page));
		shadow.setCanGoBack(true);
		page.back(null);
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(page.isFinishing());
		shadow.setCanGoBack(false);
		page.back(null);
		assertTrue(page.isFinishing());
	}

	@Test
	public void aFailedLoadShowsTheRetryTextWhoseTapReloadsThePageOnceOnline() {
		MyWebViewActivity page = open("2");
		WebView web = webView(page);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// The client returns true, handling the URL itself by loading it into the same `WebView`.
		assertTrue(client.shouldOverrideUrlLoading(web, ApiUrls.helpPageUrl));
		assertEquals(ApiUrls.helpPageUrl, shadowOf(web).getLastLoadedUrl());
		// A host-lookup error hides the web view and shows the retry text once the looper runs.
		client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", ApiUrls.helpPageUrl);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.GONE, web.getVisibility());
		View retry = page.findViewById(R.id.tv_webview_rightText);
		assertEquals("加载失败，点击重试", text(page, R.id.tv_webview_rightText));
		assertTrue(retry.isShown());

		// A tap while offline leaves the web view hidden and loads nothing new.
		online(false);
		tap(retry);
		assertEquals(View.GONE, web.getVisibility());
		assertEquals(ApiUrls.helpPageUrl, shadowOf(web).getLastLoadedUrl());

		// Once online, the retry shows the web view and loads `aboutPageUrl`, not the
		// `helpPageUrl` that failed, with the title set to match.
		online(true);
		tap(retry);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(ApiUrls.aboutPageUrl, shadowOf(web).getLastLoadedUrl());
		assertEquals("关于我们", text(page, R.id.title_text));
	}

	/** A finger's tap on the middle of the view, dispatched from the window as the screen would. */
	private static void tap(View view) {
		// The tap point is the view's window position plus half its size. A 200×40 view at (0, 60)
		// is tapped at (100, 80). The events go through the root view, so they are hit-tested as
		// real touches would be.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		View root = view.getRootView();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// A view runs its click from a posted runnable after ACTION_UP, so the looper is idled for
		// the handler to take effect.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
