/*
 * Tests the settings screen reached from the personal center: the update check with its dialog,
 * download service and install intent, the badge lit by a version the main screen saved, and
 * logout. settings() opens the center once per test and reuses it, so the logout test can see both
 * screens finish. MyApp's static version fields carry across tests in one JVM, so they are reset
 * or set before each check.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.LoginActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.activity.SettingActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.service.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class SettingsJobTest extends AppTestBase {

	/**
	 * Created on the first settings() call, or assigned directly when a test must open the center
	 * itself first.
	 */
	private PersonalCenterActivity center;

	@Before
	public void noNewerVersionKnownYet() {
		// A static field, so a value left by another test would otherwise carry into this one.
		MyApp.hasNewVersion = false;
	}

	private SettingActivity settings() {
		if (center == null) {
			center = personalCenter();
		}
		click(center, R.id.rlayout_personal_setting);
		return next(center, SettingActivity.class);
	}

	private static ConfirmDialog updateDialog() {
		// Both checks matter, because the latest dialog may be of another type or already closed.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		return (ConfirmDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void checkUpdateOffersTheNewVersionThenDownloadsItAndOffersTheInstall() throws Exception {
		SettingActivity settings = settings();
		assertEquals(View.GONE, settings.findViewById(R.id.new_version_badge).getVisibility());
		click(settings, R.id.rl_check_update);
		ConfirmDialog dialog = updateDialog();
		assertEquals("发现新版本：2.3.2", dialog.titleView.getText().toString());
		// In this dialog the negative button carries the update action.
		assertEquals("立即更新", dialog.negativeButton.getText().toString());

		dialog.negativeButton.performClick();
		assertFalse(dialog.isShowing());
		Intent service = shadowOf(settings).getNextStartedService();
		assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
		// Robolectric records started services without running them, so the test runs
		// UpdateService itself with the recorded intent. The service ends by starting the install
		// activity from the application.
		Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
		waitFor(() -> shadowOf((Application) app).peekNextStartedActivity() != null);

		File apk = new File(Environment.getExternalStorageDirectory(), MyApp.apkDirName + "/App_V2.3.2.apk");
		byte[] bytes = Files.readAllBytes(apk.toPath());
		// An APK is a zip archive whose first two bytes read PK; ISO-8859-1 maps each byte to
		// exactly one char.
		assertEquals("PK", new String(bytes, 0, 2, "ISO-8859-1"));
		Intent install = shadowOf((Application) app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void theCurrentVersionIsSaidSoAndLaterOnlyCloses() {
		SettingActivity settings = settings();
		// Against the version the check returns, versionCode 2 counts as current and 1 as older.
		MyApp.versionCode = 2;
		click(settings, R.id.rl_check_update);
		waitForToast("已是最新版本");
		assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

		MyApp.versionCode = 1;
		click(settings, R.id.rl_check_update);
		ConfirmDialog dialog = updateDialog();
		// The positive button only closes the dialog, and no download service is started.
		dialog.positiveButton.performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(settings).getNextStartedService());
	}

	@Test
	public void aNewerVersionSavedByTheMainScreenLightsTheBadgeAndIsOfferedOffline() {
		center = personalCenter();
		// Lets the main screen's delayed work run until the saved version preference is filled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> !"".equals(PreferenceUtils.get(app, "version", "")));
		Dialog mainDialog = ShadowDialog.getLatestDialog();
		// The main screen's own update dialog is closed, so the check below must show a new one.
		mainDialog.dismiss();

		SettingActivity settings = settings();
		assertEquals(View.VISIBLE, settings.findViewById(R.id.new_version_badge).getVisibility());
		// Offline, the dialog can only come from the saved version, which is why a new one still
		// appears.
		online(false);
		click(settings, R.id.rl_check_update);
		assertTrue(ShadowDialog.getLatestDialog() != mainDialog && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("发现新版本：2.3.2", ((ConfirmDialog) ShadowDialog.getLatestDialog()).titleView.getText().toString());
	}

	@Test
	public void logoutEndsTheSessionAndReturnsToLogin() {
		SettingActivity settings = settings();
		click(settings, R.id.tv_logout);
		next(settings, LoginActivity.class);
		// Logout sets the exit preference, clears the logged-in flag and finishes the center along
		// with settings.
		assertEquals(Boolean.TRUE, PreferenceUtils.get(app, "exit", false));
		assertFalse(MyApp.loggedIn);
		assertTrue(settings.isFinishing());
		assertTrue(center.isFinishing());
	}
}
