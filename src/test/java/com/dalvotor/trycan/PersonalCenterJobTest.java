/*
 * Robolectric tests of the personal center screen: its header values for the logged-in user, how
 * each row starts another screen and how that screen's result code changes the center, the
 * first-visit tip, and how the shown name is shortened or replaced by the masked phone. The helper
 * opens() is the link between a tap and a result: it returns the exact intent that was started,
 * and the tests pass that intent to receiveResult with a result code and extras to act as the
 * returning screen.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalvotor.trycan.activity.MyMessageActivity;
import com.dalvotor.trycan.activity.MySalaryActivity;
import com.dalvotor.trycan.activity.MyTranslationActivity;
import com.dalvotor.trycan.activity.PersonalActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.activity.SettingActivity;
import com.dalvotor.trycan.activity.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

public class PersonalCenterJobTest extends AppTestBase {

	@Test
	public void theHeaderButtonShowsTheUsersLevelExperienceMoneyAndUnreadMessages() {
		PersonalCenterActivity center = personalCenter();
		assertEquals("小译", text(center, R.id.tv_personal_phone));
		assertEquals("450", text(center, R.id.tv_personal_exp));
		assertEquals("1000", text(center, R.id.tv_personal_upper_exp));
		// The asserted progress of 45 matches 450 experience out of an upper bound of 1000, taken
		// as a percentage.
		assertEquals(45, ((ProgressBar) center.findViewById(R.id.progressbar_personal)).getProgress());
		assertEquals("476.50", text(center, R.id.tv_personal_money));
		assertEquals(R.drawable.rank_3_flower,
				shadowOf(((ImageView) center.findViewById(R.id.imageview_personal_level_icon)).getDrawable())
						.getCreatedFromResId());
		// The badge is visible and reads "3" for unread messages; the results test later checks
		// that it is hidden.
		assertEquals(View.VISIBLE, center.findViewById(R.id.tv_personal_msg_badge).getVisibility());
		assertEquals("3", text(center, R.id.tv_personal_msg_badge));
	}

	@Test
	public void itsRowsOpenTheirScreensWhoseResultsUpdateIt() {
		PersonalCenterActivity center = personalCenter();
		opens(center, R.id.rlayout_personal_setting, SettingActivity.class);
		opens(center, R.id.rlayout_personal_share, ShareActivity.class);
		// Each result code sends back a different update: 100 from messages hides the badge, 400
		// carries a "money" extra, 300 carries a "nick" extra, and 200 from translation finishes
		// the center itself.
		shadowOf(center).receiveResult(opens(center, R.id.rlayout_personal_msg, MyMessageActivity.class), 100, null);
		assertEquals(View.INVISIBLE, center.findViewById(R.id.tv_personal_msg_badge).getVisibility());
		shadowOf(center).receiveResult(opens(center, R.id.button_personal_asign, MySalaryActivity.class), 400,
				new Intent().putExtra("money", "400.00"));
		assertEquals("400.00", text(center, R.id.tv_personal_money));
		shadowOf(center).receiveResult(opens(center, R.id.tv_personal_phone, PersonalActivity.class), 300,
				new Intent().putExtra("nick", "翻译达人"));
		assertEquals("翻译达人", text(center, R.id.tv_personal_phone));
		shadowOf(center).receiveResult(opens(center, R.id.rlayout_personal_translation, MyTranslationActivity.class), 200, null);
		assertTrue(center.isFinishing());
	}

	/** The intent a tap on the row started, once it names the given screen. */
	static Intent opens(final Activity from, int row, Class<?> screen) {
		click(from, row);
		// Polls until the click has registered a start; peek leaves the intent queued.
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return shadowOf(from).peekNextStartedActivity() != null;
			}
		});
		// getNextStartedActivity removes the intent from the queue, so the next opens() call waits
		// for a new start and does not see this one again.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void theTipShowsOnTheFirstVisitOnlyAndATapHidesIt() {
		PersonalCenterActivity center = personalCenter();
		View tip = center.findViewById(R.id.layout_personal_tips);
		assertEquals(View.VISIBLE, tip.getVisibility());
		assertTrue(tip.performClick());
		assertEquals(View.GONE, tip.getVisibility());
		Intent again = center.getIntent();
		// A second instance built from the same intent still hides the tip, so dismissing it is
		// kept beyond the first activity.
		PersonalCenterActivity second = Robolectric.buildActivity(PersonalCenterActivity.class, again).setup().get();
		assertEquals(View.GONE, second.findViewById(R.id.layout_personal_tips).getVisibility());
	}

	@Test
	public void aLongNameIsCutToEightAndWithoutANameTheMaskedPhoneShows() {
		PersonalCenterActivity center = personalCenter();
		Intent profile = opens(center, R.id.tv_personal_phone, PersonalActivity.class);
		// The same profile intent is reused for both results. A ten-character nick keeps its first
		// eight characters and gains "...".
		shadowOf(center).receiveResult(profile, 300, new Intent().putExtra("nick", "一二三四五六七八九十"));
		assertEquals("一二三四五六七八...", text(center, R.id.tv_personal_phone));
		// An empty nick makes the center show the phone 13912345678 with its middle four digits
		// masked.
		shadowOf(center).receiveResult(profile, 300, new Intent().putExtra("nick", ""));
		assertEquals("139****5678", text(center, R.id.tv_personal_phone));
	}
}
