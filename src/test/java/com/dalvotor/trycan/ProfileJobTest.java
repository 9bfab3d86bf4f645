/*
 * Robolectric tests of the profile screen and the screens it opens: the nickname editor, the
 * password change, the phone change with its code countdown, the real-name form with its document
 * photo, and logout. profile() fills the center field, and every open() overwrites started with
 * the intent it launched. returnFrom then replays a finished screen's result code and intent on
 * its parent through that saved intent, so a test must copy started before it opens another
 * screen. Validation is checked through the latest toast, either by resource id or by a string
 * resource name that is looked up at run time.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.RadioButton;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.FindPsActivity02;
import com.dalvotor.trycan.activity.LoginActivity;
import com.dalvotor.trycan.activity.PersonalActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.activity.RealNameAuthenticationActivity;
import com.dalvotor.trycan.activity.UpdateNickNameActivity;
import com.dalvotor.trycan.activity.UpdatePasswordActivity;
import com.dalvotor.trycan.activity.UpdatePhoneActivity01;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

public class ProfileJobTest extends AppTestBase {

	private PersonalCenterActivity center;
	/** The intent that started the screen last opened with open(). */
	private Intent started;

	/** The profile, opened from the personal center's name. */
	private PersonalActivity profile() {
		center = personalCenter();
		// The center's name row is the entry point to the profile; the center stays in the field
		// so the logout test can check that it finishes as well.
		return open(center, R.id.tv_personal_phone, PersonalActivity.class);
	}

	private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
		click(from, row);
		// Peeked, not taken, before waiting for the new screen, so it stays available as the
		// request intent that returnFrom hands back to the parent.
		started = shadowOf(from).peekNextStartedActivity();
		return waitForNext(from, screen);
	}

	/** Hands the finished screen's result back to the one that started it. */
	private void returnFrom(Activity screen, Activity to, Intent startedWith) {
		// A screen that has not finished has no final result yet, so replaying it would hand back
		// a stale or default code.
		assertTrue(screen.isFinishing());
		shadowOf(to).receiveResult(startedWith, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	private static void waitUntilFinishing(final Activity activity) {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return activity.isFinishing();
			}
		});
	}

	private static void assertToast(Activity activity, int id) {
		assertEquals(activity.getString(id), toastText());
	}

	private static void assertToast(Activity activity, String name) {
		// getIdentifier returns 0 for an unknown name, and getString(0) then throws, so a misspelt
		// name in a case table fails loudly instead of passing.
		assertToast(activity, activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
	}

	@Test
	public void theProfileShowsTheUserAndItsBackArrowReturnsTheName() {
		PersonalActivity profile = profile();
		assertEquals("小译", text(profile, R.id.tv_personal_nickname));
		assertEquals("13912345678", text(profile, R.id.tv_personal_phone));
		assertEquals(profile.getString(R.string.not_really_authentic), text(profile, R.id.tv_personal_namecheck));
		// The back arrow finishes the profile with result code 300 and the current nickname as the
		// "nick" extra, which is the code the center test feeds back.
		profile.back(null);
		assertEquals(300, shadowOf(profile).getResultCode());
		assertEquals("小译", shadowOf(profile).getResultIntent().getStringExtra("nick"));
	}

	@Test
	public void aSavedNicknameShowsOnTheProfileAndThePersonalCenter() {
		PersonalActivity profile = profile();
		// Kept aside because the open() on the next line replaces started with the nickname
		// screen's intent.
		Intent toProfile = started;
		UpdateNickNameActivity nick = open(profile, R.id.rlayout_personal_nickname, UpdateNickNameActivity.class);
		assertEquals("小译", text(nick, R.id.nick_input));
		type(nick, R.id.nick_input, "译者小王");
		click(nick, R.id.xright);
		waitUntilFinishing(nick);
		returnFrom(nick, profile, started);
		assertEquals("译者小王", text(profile, R.id.tv_personal_nickname));
		profile.back(null);
		returnFrom(profile, center, toProfile);
		assertEquals("译者小王", text(center, R.id.tv_personal_phone));
		// A freshly built personal center also shows the new name, so the change is stored and not
		// only passed through results.
		assertEquals("译者小王", text(personalCenter(), R.id.tv_personal_phone));
	}

	@Test
	public void anEmptyOrInvalidNicknameIsRefused() {
		UpdateNickNameActivity nick = open(profile(), R.id.rlayout_personal_nickname, UpdateNickNameActivity.class);
		type(nick, R.id.nick_input, "");
		click(nick, R.id.xright);
		assertToast(nick, R.string.input_nickname);
		// A space and "!" break the allowed pattern, which triggers a different toast from the
		// empty case.
		type(nick, R.id.nick_input, "小 王!");
		click(nick, R.id.xright);
		assertToast(nick, R.string.alert_nickname_pattern);
		assertFalse(nick.isFinishing());
	}

	@Test
	public void aChangedPasswordClosesTheScreenAndLogsIn() {
		UpdatePasswordActivity password = open(profile(), R.id.rlayout_personal_password, UpdatePasswordActivity.class);
		type(password, R.id.main_input, PASSWORD);
		type(password, R.id.password_new, "xyz98765");
		click(password, R.id.xright);
		waitUntilFinishing(password);
		// The password screen finishes with result code 20 after the server accepts the change;
		// loggedIn then checks that the new password logs in.
		assertEquals(20, shadowOf(password).getResultCode());
		loggedIn(PHONE, "xyz98765");
	}

	@Test
	public void passwordFieldsAreCheckedAndAWrongOldOneShowsTheServersMessage() {
		UpdatePasswordActivity password = open(profile(), R.id.rlayout_personal_password, UpdatePasswordActivity.class);
		// Each row is old password, new password and expected toast name. The old password is
		// checked before the new one, and a letters-only or digits-only value of at least six
		// characters fails the format rule.
		String[][] cases = {
				{"", "xyz98765", "userPwd_not_null"},
				{"abc12", "xyz98765", "userPwd_least_six_toast"},
				{"abcdefgh", "xyz98765", "userPwd_format"},
				{PASSWORD, "", "userConfirmPwd_not_null"},
				{PASSWORD, "xyz98", "userPwd_least_six_toast"},
				{PASSWORD, "12345678", "userPwd_format"}};
		for (String[] c : cases) {
			type(password, R.id.main_input, c[0]);
			type(password, R.id.password_new, c[1]);
			click(password, R.id.xright);
			assertToast(password, c[2]);
		}
		type(password, R.id.main_input, "wrong123");
		type(password, R.id.password_new, "xyz98765");
		click(password, R.id.xright);
		// A wrongly typed old password passes the local checks, so the toast here is the server's
		// reply and not a resource string.
		waitForToast("原密码错误");
		assertFalse(password.isFinishing());
	}

	/** Skips to the countdown's last second: its tick gives the button back and ends the thread. */
	private static void countdownEnds(UpdatePhoneActivity01 phone) throws Exception {
		Field countdown = UpdatePhoneActivity01.class.getDeclaredField("countdown");
		countdown.setAccessible(true);
		// The private countdown field is set to its last second so the test does not wait out the
		// full countdown; the next tick restores the button label messages4.
		countdown.setInt(phone, 1);
		waitFor(() -> text(phone, R.id.phone_request).equals(phone.getString(R.string.messages4)));
	}

	@Test
	public void aPhoneCodeStartsTheCountdownAndContinuesToThePasswordStep() throws Exception {
		UpdatePhoneActivity01 phone = open(profile(), R.id.rlayout_personal_phone, UpdatePhoneActivity01.class);
		type(phone, R.id.main_input, PHONE);
		click(phone, R.id.phone_request);
		// The button label turning into a seconds countdown shows that the code request succeeded.
		waitFor(() -> text(phone, R.id.phone_request).endsWith("秒后重新获取"));
		String code = BackendServer.lastCode(PHONE);
		// A tap while counting down must not ask for a new code: after 300 ms the server's last
		// code for the phone is unchanged.
		click(phone, R.id.phone_request);
		settle(300);
		assertEquals(code, BackendServer.lastCode(PHONE));
		type(phone, R.id.phone_code_input, code);
		click(phone, R.id.phone_submit);
		FindPsActivity02 reset = waitForNext(phone, FindPsActivity02.class);
		// The password step receives the user's id and the number used; 10001 is the id of the
		// logged-in test user.
		assertEquals("10001", reset.getIntent().getStringExtra("userId"));
		assertEquals(PHONE, reset.getIntent().getStringExtra("userNumber"));
		// Ending the countdown at the close of the test stops its thread before the next test
		// starts.
		countdownEnds(phone);
	}

	@Test
	public void anEmailGetsItsCodeByMailAndWrongInputIsRefused() throws Exception {
		UpdatePhoneActivity01 phone = open(profile(), R.id.rlayout_personal_phone, UpdatePhoneActivity01.class);
		click(phone, R.id.phone_request);
		assertToast(phone, R.string.userNumber_not_null);
		// Seven digits is neither a full phone number nor an email address, so the number is
		// refused before any request is made.
		type(phone, R.id.main_input, "1391234");
		click(phone, R.id.phone_request);
		assertToast(phone, R.string.userNumber_error);
		type(phone, R.id.main_input, "xiaoyi@trycan.example");
		click(phone, R.id.phone_request);
		// A label starting with 299 seconds shows that an email address starts the same countdown
		// as a phone number.
		waitFor(() -> text(phone, R.id.phone_request).startsWith("299秒"));
		String code = BackendServer.lastCode("xiaoyi@trycan.example");
		click(phone, R.id.phone_submit);
		assertToast(phone, R.string.input_password);
		// Three characters fails the six-character minimum before the code reaches the server.
		type(phone, R.id.phone_code_input, "123");
		click(phone, R.id.phone_submit);
		assertToast(phone, R.string.userPwd_least_six);
		// Picks a six-digit code that cannot equal the one the server sent, so the server answers
		// with its wrong-code message.
		type(phone, R.id.phone_code_input, "000000".equals(code) ? "111111" : "000000");
		click(phone, R.id.phone_submit);
		waitForToast("验证码错误");
		countdownEnds(phone);
	}

	/** The real-name form, from the profile's real-name row. */
	private RealNameAuthenticationActivity realName(PersonalActivity profile) {
		// The real-name form is opened from this row, and the profile finishes when it opens.
		RealNameAuthenticationActivity form = open(profile, R.id.rlayout_personal_logout, RealNameAuthenticationActivity.class);
		assertTrue(profile.isFinishing());
		return form;
	}

	/** Taps the document photo, picks a choice in the photo dialog and answers it with data. */
	private static void takePhoto(RealNameAuthenticationActivity form, int image, int choice, int result, Intent data) {
		click(form, image);
		// The photo dialog is the latest dialog shown; its content view's first child holds the
		// choice buttons in order.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((Button) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0))
				.getChildAt(choice)).performClick();
		Intent asked = shadowOf(form).getNextStartedActivity();
		// Index 0 is the camera and starts ACTION_IMAGE_CAPTURE; any other choice here starts
		// ACTION_PICK for a stored image.
		assertEquals(choice == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, asked.getAction());
		// Answers the request with the given code and data, as the camera or gallery would.
		shadowOf(form).receiveResult(asked, result, data);
	}

	private File jpeg() throws IOException {
		File file = new File(app.getCacheDir(), "card.jpg");
		FileOutputStream out = new FileOutputStream(file);
		// A 40×30 image encoded as JPEG at quality 90; its width of 40 lets the later check tell
		// the uploaded photo from the placeholder.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return file;
	}

	@Test
	public void anIdCardIsSubmittedWithItsPhotoAndThenShownReadOnly() throws Exception {
		RealNameAuthenticationActivity form = realName(profile());
		assertEquals("", text(form, R.id.edittext_real_name));
		// A user without real-name data gets an empty, editable form with the submit button
		// visible.
		assertEquals(View.VISIBLE, form.findViewById(R.id.button_submit).getVisibility());
		// Choosing the ID-card radio button shows the ID-card photo section and hides the passport
		// section.
		form.findViewById(R.id.rbutton_namecheck_idcard).performClick();
		assertEquals(View.VISIBLE, form.findViewById(R.id.linear_namecheck_idcard).getVisibility());
		assertEquals(View.GONE, form.findViewById(R.id.linear_namecheck_passport).getVisibility());
		takePhoto(form, R.id.imageview_idcard_image, 1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg())));
		type(form, R.id.edittext_real_name, "张小译");
		type(form, R.id.edittext_namecheck, "11010519491231002X");
		click(form, R.id.button_submit);
		waitUntilFinishing(form);

		// A second visit after the form has closed reads back the submitted data in read-only
		// form: the submit button is hidden, the name field is disabled and the photo cannot be
		// tapped.
		RealNameAuthenticationActivity again = realName(profile());
		assertEquals("张小译", text(again, R.id.edittext_real_name));
		assertEquals("11010519491231002X", text(again, R.id.edittext_namecheck));
		assertTrue(((RadioButton) again.findViewById(R.id.rbutton_namecheck_idcard)).isChecked());
		assertEquals(View.GONE, again.findViewById(R.id.button_submit).getVisibility());
		assertFalse(again.findViewById(R.id.edittext_real_name).isEnabled());
		ImageView photo = (ImageView) again.findViewById(R.id.imageview_idcard_image);
		assertFalse(photo.isClickable());
		// the photo sent, as the server keeps it
		waitFor(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.upload_add);
		assertEquals(40, photo.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void aPassportWithACameraPhotoGoesThrough() throws Exception {
		RealNameAuthenticationActivity form = realName(profile());
		// The passport section is visible with no radio button tapped, so a new form starts on the
		// passport.
		assertEquals(View.VISIBLE, form.findViewById(R.id.linear_namecheck_passport).getVisibility());
		takePhoto(form, R.id.imageview_passport_image, 0, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
		type(form, R.id.edittext_real_name, "John Smith");
		type(form, R.id.edittext_namecheck, "E12345678");
		click(form, R.id.button_submit);
		waitUntilFinishing(form);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes picked files as a device does
	public void theFormChecksNameNumberAndPhoto() throws Exception {
		RealNameAuthenticationActivity form = realName(profile());
		// Each row is name, document number and expected toast name. The rows go from an empty
		// name to a one-character name, a missing number, a 19-digit number that is neither
		// format, and finally valid fields with no photo yet.
		String[][] cases = {
				{"", "", "please_enter_your_name"},
				{"张", "", "namecheck_name_limit"},
				{"张小译", "", "the_please_enter_your_pass_or_identity_card_number"},
				{"张小译", "6222020200112233445", "the_correct_format_please_enter_the_pass_or_identity_card_number"},
				{"张小译", "E12345678", "photo_selected"}};
		for (String[] c : cases) {
			type(form, R.id.edittext_real_name, c[0]);
			type(form, R.id.edittext_namecheck, c[1]);
			click(form, R.id.button_submit);
			assertToast(form, c[2]);
		}
		// A cancelled pick leaves the form without a photo, so submitting still asks for one.
		takePhoto(form, R.id.imageview_passport_image, 1, Activity.RESULT_CANCELED, null);
		click(form, R.id.button_submit);
		assertToast(form, R.string.photo_selected);
		// a picked file that is no picture
		File notes = new File(app.getCacheDir(), "notes.txt");
		FileOutputStream out = new FileOutputStream(notes);
		out.write("no picture".getBytes());
		out.close();
		takePhoto(form, R.id.imageview_passport_image, 1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
		// Clears the toasts shown so far, so the assertion below reads a toast raised by this
		// submit.
		ShadowToast.reset();
		click(form, R.id.button_submit);
		// A file that does not decode as an image does not count as a photo, so the same toast
		// appears.
		assertToast(form, R.string.photo_selected);
		assertFalse(form.isFinishing());
	}

	@Test
	public void logoutEndsTheSessionAndReturnsToLogin() {
		PersonalActivity profile = profile();
		click(profile, R.id.button_logout);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
		// Logout stores "exit" as true and starts the login screen.
		assertEquals(Boolean.TRUE, PreferenceUtils.get(app, "exit", false));
		assertTrue(profile.isFinishing());
		// The personal center stored by profile() is finished as well, so nothing of the session
		// stays on the back stack.
		assertTrue(center.isFinishing());
	}
}
