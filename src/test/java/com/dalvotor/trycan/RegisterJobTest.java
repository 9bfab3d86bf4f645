/*
 * Robolectric tests of sign-up: building the list of language directions with the wheel picker,
 * registering with a texted code, and the logged-in state that registration leaves behind. They
 * also cover refusal of a duplicate pair, deleting a pair through the swipe menu, the register
 * screen's field checks in order, the server's refusals, the resend countdown, the show-password
 * box and the agreement link. pick() drives the picker and forwards its result only when the
 * picker has finished, so a refused pick leaves the list unchanged and the picker open.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.wheel.WheelView;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.MyWebViewActivity;
import com.dalvotor.trycan.activity.RegisterActivity;
import com.dalvotor.trycan.activity.RegisterSelectLanguageActivity;
import com.dalvotor.trycan.activity.SelectLanguageActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.model.LoginResponseData;
import com.dalvotor.trycan.model.MyLanguageResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

public class RegisterJobTest extends AppTestBase {

	private static final String NEW_PHONE = "13700000001";

	/** Opens the picker with the add button, turns the source wheel and confirms. */
	private SelectLanguageActivity pick(RegisterSelectLanguageActivity languages, int source) {
		click(languages, R.id.register_add_button);
		SelectLanguageActivity picker = waitForNext(languages, SelectLanguageActivity.class);
		((WheelView) picker.findViewById(R.id.language_wheel)).setCurrentItem(source);
		click(picker, R.id.confirm_button);
		// A refused pick, such as a duplicate pair, leaves the picker open, so there is no result
		// to forward.
		if (picker.isFinishing()) {
			shadowOf(languages).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
					shadowOf(picker).getResultIntent());
		}
		// The picker is returned so a caller can check whether it stayed open.
		return picker;
	}

	private static void layOut(View decor) {
		// The window is given a fixed 480×800 size so the list has laid-out rows that touch events
		// can hit and a revealed menu can be measured.
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
	}

	private static String row(RegisterSelectLanguageActivity languages, int position) {
		ListView list = (ListView) languages.findViewById(R.id.language_listview);
		// The adapter's items are MyLanguageResponse objects, and getText is the row's shown
		// label.
		return ((MyLanguageResponse) list.getAdapter().getItem(position)).getText();
	}

	@Test
	public void aNewUserPicksADirectionRegistersAndIsLoggedIn() {
		RegisterSelectLanguageActivity languages = fromGuide(R.id.register_button, RegisterSelectLanguageActivity.class);
		// The action that leads on to registration stays disabled until at least one direction has
		// been picked.
		assertFalse(languages.findViewById(R.id.rl_action_function).isEnabled());
		pick(languages, 2);
		assertEquals("日语  一  简体中文", row(languages, 0));
		assertTrue(languages.findViewById(R.id.rl_action_function).isEnabled());
		click(languages, R.id.rl_action_function);
		final RegisterActivity register = next(languages, RegisterActivity.class);
		// Wheel item 2 becomes the direction shown as "日语  一  简体中文", which is passed to
		// registration as code "3020".
		assertEquals("3020", register.getIntent().getStringExtra("lang"));

		type(register, R.id.edittext_phone_number, NEW_PHONE);
		click(register, R.id.button_getverti_code);
		waitForToast("验证码已发送至" + NEW_PHONE);
		// A countdown label means the code was sent, so the server has stored a code for this
		// number.
		waitFor(() -> text(register, R.id.button_getverti_code).endsWith("秒后重新发送"));
		type(register, R.id.edittext_code, BackendServer.lastCode(NEW_PHONE));
		type(register, R.id.edittext_password, "new12345");
		((CheckBox) register.findViewById(R.id.checkbox_login_agree_clause)).setChecked(true);
		click(register, R.id.button_register);
		waitForNext(register, MainActivity.class);

		// the same state a login leaves, share link included
		LoginResponseData user = savedUser();
		// The saved user carries the chosen direction as its first direction code, 3020.
		assertEquals(3020, user.getLanguageDirections().get(0).getLanguageDirectionCode());
		assertEquals(NEW_PHONE, PreferenceUtils.getString(app, "username", ""));
		// After registration the phone number is saved as the username, but no password is stored.
		assertNull(PreferenceUtils.getString(app, "userpwd", null));
		// The invite link is built as the user's invite address plus "?id=" and the user id.
		assertEquals(user.getInviteAddress() + "?id=" + user.getUserId(), MyApp.inviteUrl);
		loggedIn(NEW_PHONE, "new12345");
	}

	@Test
	public void aPairIsTakenOnceAndTheSwipeMenuDeletesIt() {
		RegisterSelectLanguageActivity languages = Robolectric.buildActivity(RegisterSelectLanguageActivity.class)
				.setup().get();
		pick(languages, 0);
		// The same wheel item a second time raises language_exists, and the picker stays open
		// without changing the list.
		SelectLanguageActivity again = pick(languages, 0);
		assertEquals(app.getString(R.string.language_exists), toastText());
		assertFalse(again.isFinishing());

		ListView list = (ListView) languages.findViewById(R.id.language_listview);
		layOut(languages.getWindow().getDecorView());
		long t = SystemClock.uptimeMillis();
		// A press at x=400 and a release at x=100 on the first row, 100 ms apart, make a 300-pixel
		// leftward swipe that reveals the row's menu.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 10, 0));
		// Laid out again so the revealed menu, the row's second child, is measured before its
		// visibility is read.
		layOut(languages.getWindow().getDecorView());
		ViewGroup menu = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertTrue(menu.getChildAt(0).performClick());

		// After the only pair is deleted, the list still holds one row, the myLanguage10
		// placeholder, and the action is disabled again.
		assertEquals(1, list.getCount());
		assertEquals(app.getString(R.string.myLanguage10), row(languages, 0));
		assertFalse(languages.findViewById(R.id.rl_action_function).isEnabled());
		pick(languages, 1);
		// A new pick replaces the placeholder instead of adding to it, so the count stays 1.
		assertEquals(1, list.getCount());
		assertEquals("简体中文  一  英语", row(languages, 0));
	}

	@Test
	public void theRegisterScreenChecksItsFieldsAndShowsTheServersRefusals() throws Exception {
		final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
				new Intent(app, RegisterActivity.class).putExtra("lang", "1020")).setup().get();
		type(register, R.id.edittext_phone_number, PHONE);
		click(register, R.id.button_getverti_code);
		// The already registered PHONE is refused by the server, and the button keeps its send
		// label because no countdown starts.
		waitForToast("该手机号已注册");
		assertEquals(app.getString(R.string.register_send_code), text(register, R.id.button_getverti_code));

		// a second tap while counting down sends nothing; at zero the label comes back
		type(register, R.id.edittext_phone_number, NEW_PHONE);
		click(register, R.id.button_getverti_code);
		waitFor(() -> text(register, R.id.button_getverti_code).endsWith("秒后重新发送"));
		String code = BackendServer.lastCode(NEW_PHONE);
		click(register, R.id.button_getverti_code);
		settle(300);
		assertEquals(code, BackendServer.lastCode(NEW_PHONE));
		java.lang.reflect.Field seconds = RegisterActivity.class.getDeclaredField("countdownSeconds");
		seconds.setAccessible(true);
		// The private countdownSeconds field is cut to 1 so the next tick ends the countdown and
		// brings the send label back.
		seconds.setInt(register, 1);
		waitFor(() -> text(register, R.id.button_getverti_code).equals(app.getString(R.string.register_send_code)));

		// Each row is code, password and expected toast. The rows cover a missing code, a code
		// that is too short, a short password and a letters-only password; the code is checked
		// before the password.
		String[][] cases = {
				{ "", PASSWORD, app.getString(R.string.input_msgcode) },
				{ "123", PASSWORD, app.getString(R.string.alert_code_count) },
				{ code, "abc12", app.getString(R.string.alert_pwd_count) },
				{ code, "abcdefgh", app.getString(R.string.alert_pwd_format) } };
		// Registering before accepting the agreement is refused first, even though the code field
		// is still empty.
		click(register, R.id.button_register);
		assertEquals(app.getString(R.string.click_agreements), toastText());
		((CheckBox) register.findViewById(R.id.checkbox_login_agree_clause)).setChecked(true);
		for (String[] c : cases) {
			type(register, R.id.edittext_code, c[0]);
			type(register, R.id.edittext_password, c[1]);
			click(register, R.id.button_register);
			assertEquals(c[2], toastText());
		}
		type(register, R.id.edittext_code, "000000");
		type(register, R.id.edittext_password, PASSWORD);
		// With valid local input, "000000" reaches the server, which refuses it as a wrong code.
		click(register, R.id.button_register);
		waitForToast("验证码错误");

		// the check box shows the password, not the code
		EditText codeEdit = (EditText) register.findViewById(R.id.edittext_code);
		Object codeMethod = codeEdit.getTransformationMethod();
		((CheckBox) register.findViewById(R.id.checkbox_show_password)).setChecked(true);
		assertFalse(((EditText) register.findViewById(R.id.edittext_password)).getTransformationMethod()
				instanceof PasswordTransformationMethod);
		// Turning on show-password changes only the password field's transformation; the code
		// field keeps its own.
		assertEquals(codeMethod, codeEdit.getTransformationMethod());

		click(register, R.id.title_login_agreement);
		Intent agreement = shadowOf(register).getNextStartedActivity();
		assertEquals(MyWebViewActivity.class.getName(), agreement.getComponent().getClassName());
		// The agreement link opens the web view screen with type "1".
		assertEquals("1", agreement.getStringExtra("type"));
	}
}
