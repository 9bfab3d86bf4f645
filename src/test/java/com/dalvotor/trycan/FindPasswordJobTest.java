/*
 * Exercises both screens of password recovery. The first test goes from the guide to login, asks
 * for a code by phone, reads that code from the in-process backend, moves to step two, sets a new
 * password and logs in with it. The other two tests check each screen's field validation, the
 * mailed-code countdown, and the toasts that carry the server's refusals.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvotor.trycan.activity.FindPsActivity01;
import com.dalvotor.trycan.activity.FindPsActivity02;
import com.dalvotor.trycan.activity.LoginActivity;
import com.dalvotor.trycan.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

public class FindPasswordJobTest extends AppTestBase {

	/**
	 * An account in e-mail form, which step one accepts in place of a phone number.
	 */
	private static final String EMAIL = "xiaoyi@trycan.example";

	@Test
	public void aUserResetsThePasswordByPhoneAndLogsInWithTheNewOne() {
		LoginActivity login = fromGuide(R.id.skip_button, LoginActivity.class);
		click(login, R.id.findpassword_button);
		final FindPsActivity01 step1 = next(login, FindPsActivity01.class);
		type(step1, R.id.phone_edittext, PHONE);
		click(step1, R.id.sendcode_button);
		waitForToast("验证码已发送至" + PHONE);
		// Once the code is sent, the send button turns into a countdown label.
		waitFor(() -> text(step1, R.id.sendcode_button).endsWith("秒后重新发送"));
		// The code is read back from the backend for this number, so the test needs no fixed code.
		type(step1, R.id.code_edittext, BackendServer.lastCode(PHONE));
		click(step1, R.id.next_button);
		final FindPsActivity02 step2 = waitForNext(step1, FindPsActivity02.class);
		// Step two receives the user id, and the number is shown masked.
		assertEquals("10001", step2.getIntent().getStringExtra("userId"));
		assertEquals("139****5678", text(step2, R.id.number_text));
		type(step2, R.id.newpassword_edittext, "fresh123");
		click(step2, R.id.next_button);
		waitFor(() -> step2.isFinishing());
		// Feeding step two's result code back to step one by hand is what makes step one finish.
		shadowOf(step1).receiveResult(step2.getIntent(), shadowOf(step2).getResultCode(), new Intent());
		assertTrue(step1.isFinishing());

		type(login, R.id.username_edittext, PHONE);
		type(login, R.id.password_edittext, "fresh123");
		click(login, R.id.login_button);
		waitForNext(login, MainActivity.class);
	}

	/** The account and code checks, the mailed code with its countdown, and a wrong code. */
	@Test
	public void anEmailGetsAMailedCodeAndAWrongCodeShowsTheServersMsg() throws Exception {
		final FindPsActivity01 step1 = Robolectric.buildActivity(FindPsActivity01.class).setup().get();
		// Each row holds account, code and expected toast; the checks run field by field, so each
		// row is valid up to the field it breaks.
		String[][] cases = {
				{ "", "123456", app.getString(R.string.userNumber_not_null) },
				{ "xiaoyi", "123456", app.getString(R.string.userNumber_error) },
				{ EMAIL, "", app.getString(R.string.input_password) },
				{ EMAIL, "123", app.getString(R.string.userPwd_least_six) } };
		for (String[] c : cases) {
			type(step1, R.id.phone_edittext, c[0]);
			type(step1, R.id.code_edittext, c[1]);
			click(step1, R.id.next_button);
			assertEquals(c[2], toastText());
		}
		type(step1, R.id.phone_edittext, "13600000000");
		click(step1, R.id.sendcode_button);
		waitForToast("该手机号未注册");

		type(step1, R.id.phone_edittext, EMAIL);
		click(step1, R.id.sendcode_button);
		// A label beginning with 29 shows that the countdown has started ticking.
		waitFor(() -> text(step1, R.id.sendcode_button).startsWith("29"));
		assertEquals(6, BackendServer.lastCode(EMAIL).length());
		// Setting the private countdown field to 1 ends it on the next tick, so the test need not
		// wait the countdown out.
		java.lang.reflect.Field seconds = FindPsActivity01.class.getDeclaredField("countdown");
		seconds.setAccessible(true);
		seconds.setInt(step1, 1);
		waitFor(() -> text(step1, R.id.sendcode_button).equals(app.getString(R.string.send_code)));

		type(step1, R.id.code_edittext, "000000");
		click(step1, R.id.next_button);
		waitForToast("验证码错误");
		// A wrong code starts no next screen.
		assertNull(shadowOf(step1).getNextStartedActivity());
	}

	@Test
	public void stepTwoChecksTheNewPasswordAndShowsTheServersRefusal() {
		// Built directly with the extras that step one passes on.
		FindPsActivity02 step2 = Robolectric.buildActivity(FindPsActivity02.class,
				new Intent(app, FindPsActivity02.class).putExtra("userId", "10001").putExtra("userNumber", PHONE))
				.setup().get();
		String[][] cases = {
				{ "", app.getString(R.string.userPwd_not_null_tip) },
				{ "abc12", app.getString(R.string.userPwd_least_six_toast) },
				{ "abcdefgh", app.getString(R.string.userPwd_format) } };
		for (String[] c : cases) {
			type(step2, R.id.newpassword_edittext, c[0]);
			click(step2, R.id.next_button);
			assertEquals(c[1], toastText());
		}
		// no code was checked for this account, so the server refuses
		type(step2, R.id.newpassword_edittext, "fresh123");
		click(step2, R.id.next_button);
		waitForToast("请先验证手机号或邮箱");
		// The refused reset leaves step two open.
		assertTrue(!step2.isFinishing());
	}
}
