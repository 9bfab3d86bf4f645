/*
 * Tests the main screen with a logged-in user. It covers the square tab's look and which
 * directions' words it lists, the offline empty view and pull-to-refresh, the version check with
 * its update dialog and download, and the upload and deletion of crash logs. It also covers the
 * double back press that exits and the header button. Square helpers are imported statically from
 * TranslateWordJobTest.
 */
package com.dalvotor.trycan;

import static com.dalvotor.trycan.TranslateWordJobTest.dialog;
import static com.dalvotor.trycan.TranslateWordJobTest.pass;
import static com.dalvotor.trycan.TranslateWordJobTest.row;
import static com.dalvotor.trycan.TranslateWordJobTest.rows;
import static com.dalvotor.trycan.TranslateWordJobTest.square;
import static com.dalvotor.trycan.TranslateWordJobTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.service.UpdateService;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

public class MainScreenJobTest extends AppTestBase {


	/** Two seconds after start the version check runs; waits for its answer. */
	private void versionChecked() {
		// Time is moved past the two-second delay. The check's answer then shows as either an
		// update dialog or a version string saved in preferences.
		pass(2000);
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return ShadowDialog.getLatestDialog() instanceof ConfirmDialog || PreferenceUtils.get(app, "version", null) != null;
			}
		});
	}

	@Test
	public void theSquareTabIsSelectedAndShowsTheWordsOfTheUsersDirections() {
		loggedIn();
		MainActivity main = square();
		TextView tab = (TextView) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
		assertEquals("翻译广场", tab.getText().toString());
		assertEquals(main.getResources().getColor(R.color.colorPrimaryDark), tab.getCurrentTextColor());
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19.2f,
				main.getResources().getDisplayMetrics()), tab.getTextSize(), 0.01f);
		// 英语>简体中文 and 简体中文>英语 are the user's; 日语>简体中文 is not
		assertNotNull(row(main, TranslateWordJobTest.NO_FOOD));
		assertNull(row(main, "駅はどこですか。"));
		TextView price = (TextView) rows(main).getView(0, null, null).findViewById(R.id.item_transition_price);
		// Prices show with a dollar sign and two decimals.
		assertEquals("$0.30", price.getText().toString());
	}

	@Test
	public void offlineTheSquareSaysSoAndItsTapOrPullReloads() {
		loggedIn();
		online(false);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// After a second offline, the empty view asks for a tap to retry.
		pass(1000);
		assertEquals("网络未连接，点击重试", ((TextView) main.findViewById(R.id.empty_text)).getText().toString());
		online(true);
		// Tapping the empty layout while online reloads all six rows.
		assertTrue(main.findViewById(R.id.empty_layout).performClick());
		waitForRows(main, 6);

		online(false);
		((PullToRefreshListView) main.findViewById(R.id.translations)).setRefreshing(true);
		assertEquals("网络连接失败，请检查网络", toastText());
		assertEquals(6, rows(main).getCount());
	}

	@Test
	public void aNewerVersionOffersTheUpdateWhoseButtonDownloadsIt() {
		loggedIn();
		MainActivity main = square();
		versionChecked();
		assertEquals("发现新版本：2.3.2", dialog().titleView.getText().toString());
		assertEquals("以后再说", dialog().positiveButton.getText().toString());
		assertEquals("立即更新", dialog().negativeButton.getText().toString());
		// The negative button carries the update label and starts UpdateService.
		assertTrue(dialog().negativeButton.performClick());
		Intent update = shadowOf((Application) app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());

		// Robolectric does not run a started service by itself, so the service is built and its
		// command started by hand. It then starts an install activity for the downloaded archive.
		Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return shadowOf((Application) app).peekNextStartedActivity() != null;
			}
		});
		Intent install = shadowOf((Application) app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The archive file must exist and be non-empty.
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}

	@Test
	public void laterOnlyClosesTheUpdateAndTheSameVersionOffersNone() {
		loggedIn();
		square();
		versionChecked();
		assertTrue(dialog().positiveButton.performClick());
		assertFalse(dialog().isShowing());
		assertNull(shadowOf((Application) app).getNextStartedService());

		// Setting versionCode to 2 and clearing the saved version means a fresh check finds no
		// newer version and only saves the answer.
		MyApp.versionCode = 2;
		PreferenceUtils.putString(app, "version", null);
		// Cleared so the earlier update dialog cannot be mistaken for a new one.
		ShadowDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		versionChecked();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(((String) PreferenceUtils.get(app, "version", "")).contains("2.3.2"));
	}

	@Test
	public void theLogFilesAreUploadedAndDeleted() throws IOException {
		loggedIn();
		FileWriter log = new FileWriter(new File(MyApp.logDirPath, "crash.log"));
		log.write("first line\nsecond line\n");
		log.close();
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return BackendServer.uploadedLogs().size() == 1;
			}
		});
		// Each line is uploaded followed by CRLF and a <br/> marker.
		assertEquals("first line\r\n<br/>second line\r\n<br/>", BackendServer.uploadedLogs().get(0));
		// an uploaded log is deleted; without a log folder the main screen still starts
		waitFor(() -> !new File(MyApp.logDirPath, "crash.log").exists());
		// File.delete removes only an empty directory, so this also proves the log folder was
		// emptied.
		assertTrue(new File(MyApp.logDirPath).delete());
		assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		loggedIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first back press only shows a toast; onKeyDown returns true because it consumes the
		// key.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("再按一次退出程序", toastText());
		assertFalse(main.isFinishing());

		final int[] exit = {-1};
		// The second press calls System.exit. This security manager allows every permission but
		// turns exit into an exception, so it records the status and the test JVM stays up.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				exit[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} catch (SecurityException expected) {
		} finally {
			// Removed in finally so that later tests run without it.
			System.setSecurityManager(null);
		}
		assertEquals(0, exit[0]);
		assertTrue(main.isFinishing());
	}

	@Test
	public void theHeaderButtonOpensThePersonalCenter() {
		loggedIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.header_right);
		PersonalCenterActivity center = waitForNext(main, PersonalCenterActivity.class);
		assertEquals("小译", text(center, R.id.tv_personal_phone));
	}
}
