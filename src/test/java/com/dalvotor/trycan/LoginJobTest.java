/*
 * Covers the login screen: a successful login from the guide and what it stores, the validation
 * toasts and a server refusal, and the small controls. These are the clear buttons, the
 * show-password checkbox, underline highlighting on focus, and the two link buttons.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.FindPsActivity01;
import com.dalvotor.trycan.activity.LoginActivity;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.RegisterSelectLanguageActivity;
import com.dalvotor.trycan.app.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LoginJobTest extends AppTestBase {

	@Test
	public void aNewUserSkipsTheGuideLogsInAndReachesTheMainScreen() {
		LoginActivity login = fromGuide(R.id.skip_button, LoginActivity.class);
		type(login, R.id.username_edittext, PHONE);
		type(login, R.id.password_edittext, PASSWORD);
		click(login, R.id.login_button);
		waitForNext(login, MainActivity.class);
		assertTrue(login.isFinishing());
		// A login saves the user, the typed name and the exit flag, but no password.
		assertEquals("10001", savedUser().getUserId());
		assertEquals(PHONE, PreferenceUtils.getString(app, "username", ""));
		assertNull(PreferenceUtils.getString(app, "userpwd", null));
		assertEquals(false, PreferenceUtils.getBoolean(app, "exit", true));
		assertEquals(savedUser().getInviteAddress() + "?id=10001", MyApp.inviteUrl);
	}

	/** Each field check stops the login with its own toast; the server's refusal shows its Msg. */
	@Test
	public void badFieldsAndARefusedLoginShowTheirMessages() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Each row holds name, password and expected toast; the checks run field by field, so each
		// row is valid up to the field it breaks.
		String[][] cases = {
				{ "", PASSWORD, app.getString(R.string.userNumber_not_null) },
				{ "1391234", PASSWORD, app.getString(R.string.userNumber_error) },
				{ PHONE, "", app.getString(R.string.login_input_password) },
				{ PHONE, "abc12", app.getString(R.string.login_userPwd_least_six) },
				{ PHONE, "abcdefgh", app.getString(R.string.login_userPwd_format) } };
		for (String[] c : cases) {
			type(login, R.id.username_edittext, c[0]);
			type(login, R.id.password_edittext, c[1]);
			click(login, R.id.login_button);
			assertEquals(c[2], toastText());
		}
		// the toast that all screens share holds none of them
		Toast toast = ShadowToast.getLatestToast();
		// The private mContext field is read through reflection, and the toast view's context is
		// checked as well.
		assertFalse(ReflectionHelpers.getField(toast, "mContext") instanceof Activity);
		assertFalse(toast.getView().getContext() instanceof Activity);
		type(login, R.id.username_edittext, "xiaoyi@trycan.example");
		type(login, R.id.password_edittext, "wrong123");
		click(login, R.id.login_button);
		waitForToast("用户名或密码错误");
		// A refused login starts no screen and keeps login open.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void theClearButtonsCheckBoxUnderlinesAndLinksWork() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText password = (EditText) login.findViewById(R.id.password_edittext);
		type(login, R.id.username_edittext, PHONE);
		type(login, R.id.password_edittext, PASSWORD);
		assertEquals(View.VISIBLE, login.findViewById(R.id.clear_button1).getVisibility());
		assertEquals(View.VISIBLE, login.findViewById(R.id.clear_button).getVisibility());
		// Each clear button empties only its own field, then turns INVISIBLE, which keeps its
		// space in the layout unlike GONE.
		click(login, R.id.clear_button1);
		assertEquals("", text(login, R.id.username_edittext));
		assertEquals(View.INVISIBLE, login.findViewById(R.id.clear_button1).getVisibility());
		assertEquals(PASSWORD, text(login, R.id.password_edittext));

		((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
		// Checking the box shows the password as plain text, and unchecking it restores the
		// password transformation.
		assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		((CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		click(login, R.id.clear_button);
		assertEquals("", text(login, R.id.password_edittext));

		// Focus selects the matching underline and deselects the other one.
		login.findViewById(R.id.username_edittext).requestFocus();
		assertTrue(login.findViewById(R.id.username_underline).isSelected());
		password.requestFocus();
		assertTrue(login.findViewById(R.id.password_underline).isSelected());
		assertFalse(login.findViewById(R.id.username_underline).isSelected());

		// The auth-login button opens language selection, and find-password opens the first
		// recovery step.
		click(login, R.id.authlogin_button);
		next(login, RegisterSelectLanguageActivity.class);
		click(login, R.id.findpassword_button);
		next(login, FindPsActivity01.class);
	}
}
