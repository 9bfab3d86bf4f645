package com.dalvotor.trycan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.model.LoginResponseData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The app as Android runs it (MyApp from the manifest) against the backend stand-in, reset to its
 * seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Credentials of the seeded user that loggedIn() signs in with.
	 */
	public static final String PHONE = "13912345678";
	public static final String PASSWORD = "abc12345";

	protected Context app;

	@Before
	public void startBackend() {
		BackendServer.ensureStarted();
		// Returned to seed data before every test, so tests do not depend on run order.
		BackendServer.reset();
		app = RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper until the condition holds, letting the app's own threads finish. */
	public static void waitFor(BooleanSupplier condition) {
		// Gives up after 10 s. Polls every 20 ms and idles the main looper each round, so
		// callbacks posted from the app's threads run.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in 10 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Lets background work of about the given length finish, then runs the main looper. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Always idles once more, even when millis is 0.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the latest ToastUtil toast, or null. */
	public static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		// ToastUtil toasts carry a custom view holding the text in contenttext; plain toasts have
		// no view.
		if (toast.getView() == null) {
			return ShadowToast.getTextOfLatestToast();
		}
		return ((TextView) toast.getView().findViewById(R.id.contenttext)).getText().toString();
	}

	public static void waitForToast(final String text) {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return text.equals(toastText());
			}
		});
	}

	/** The next activity the given one started, created and shown. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Consumes the started intent; any other activity fails the test.
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
		}
		// setup() takes the new screen through create, start, resume and visible.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static <T extends Activity> T waitForNext(final Activity from, Class<T> type) {
		final Intent[] seen = new Intent[1];
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				// Peeks without consuming, so next() can still take the intent.
				seen[0] = shadowOf(from).peekNextStartedActivity();
				return seen[0] != null;
			}
		});
		return next(from, type);
	}

	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		// performClick() returns false when the view has no click listener.
		if (!view.performClick()) {
			throw new AssertionError("no click listener on " + activity.getResources().getResourceEntryName(id));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Logs the seeded user in through the app's own login screen, as a person would. */
	public LoginResponseData loggedIn() {
		return loggedIn(PHONE, PASSWORD);
	}

	public static LoginResponseData loggedIn(String account, String password) {
		android.app.Activity login = Robolectric.buildActivity(
				com.dalvotor.trycan.activity.LoginActivity.class).setup().get();
		type(login, R.id.username_edittext, account);
		type(login, R.id.password_edittext, password);
		click(login, R.id.login_button);
		// Reaching MainActivity is the sign that login succeeded.
		waitForNext(login, com.dalvotor.trycan.activity.MainActivity.class);
		return MyApp.getInstance().getUserModel();
	}

	/** The saved user, as the app reads it back. */
	public LoginResponseData savedUser() {
		return new Gson().fromJson((String) PreferenceUtils.get(app, "usermodel", ""), LoginResponseData.class);
	}

	/** The seeded user's personal center, opened from the main screen's header button. */
	public com.dalvotor.trycan.activity.PersonalCenterActivity personalCenter() {
		loggedIn();
		android.app.Activity main = Robolectric.buildActivity(
				com.dalvotor.trycan.activity.MainActivity.class).setup().get();
		click(main, R.id.header_right);
		return waitForNext(main, com.dalvotor.trycan.activity.PersonalCenterActivity.class);
	}

	/** A first launch from the launcher, as a new user starts: the guide's last page, then its button. */
	public <T extends Activity> T fromGuide(int buttonId, Class<T> type) {
		Activity start = Robolectric.buildActivity(com.dalvotor.trycan.activity.AppStartActivity.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) start.findViewById(R.id.pager);
		// Jumps to the last page, then idles so that page's views are created.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The pager keeps neighbouring pages as children too, so every child is searched.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(buttonId);
			if (button != null && button.performClick()) {
				return next(start, type);
			}
		}
		throw new AssertionError("no such button on the guide's last page");
	}

	private android.net.NetworkInfo connected;

	/** Turns the device's network off, or back on, as ConnectivityManager reports it. */
	public void online(boolean on) {
		android.net.ConnectivityManager manager = (android.net.ConnectivityManager) app
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Saved on the first call, so online(true) can restore it after online(false).
		connected = connected == null ? manager.getActiveNetworkInfo() : connected;
		shadowOf(manager).setActiveNetworkInfo(on ? connected : null);
	}

	/** Hands the result of a finished screen back to the one that started it. */
	public static void returnTo(Activity parent, Activity finished) {
		if (!finished.isFinishing()) {
			throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
		}
		// Feeds the finished screen's result code and intent into the parent's onActivityResult.
		shadowOf(parent).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
				shadowOf(finished).getResultIntent());
	}

	/** A new account with one direction and no data, registered with the stand-in, then logged in. */
	public static LoginResponseData newAccount(String phone) throws Exception {
		// Registers over plain HTTP without the app's screens. SendSms comes first so lastCode()
		// has a code for this phone.
		post("Account/SendSms", "Type=5&Phone=" + phone);
		post("Account/Register", "AccountName=" + phone + "&PassWord=" + PASSWORD
				+ "&LanguageDirections=1020&VerifyCode=" + BackendServer.lastCode(phone));
		return loggedIn(phone, PASSWORD);
	}

	private static void post(String path, String form) throws Exception {
		java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
				com.dalvotor.trycan.config.ServerConfig.baseUrl + path).openConnection();
		connection.setDoOutput(true);
		try (java.io.OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
		// Reading the response waits for the request to finish, and an error status throws here.
		connection.getInputStream().close();
	}
}
