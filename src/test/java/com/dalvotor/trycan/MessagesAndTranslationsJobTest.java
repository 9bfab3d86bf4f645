/*
 * Tests the message list and the translation list that the personal center opens; both are paged
 * pull-to-refresh lists. loaded moves the main looper past the delayed load, then waits for a
 * given row count with the loading view gone. laidOut forces a layout so rows exist as children.
 * The tests cover a first page of 20 rows, a pull-up for 2 more and then an empty end, a pull-down
 * that reloads page one, and offline empty views that reload on tap. They also cover row contents
 * and colours, the expand toggle that keeps one translation open, and a new account's empty lists.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.MyMessageActivity;
import com.dalvotor.trycan.activity.MyTranslationActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;


/** My messages and my translations, opened from the personal center. */
public class MessagesAndTranslationsJobTest extends AppTestBase {


	/** The personal center of a newly registered account, which has no messages and no translations. */
	private PersonalCenterActivity newAccountsCenter() throws Exception {
		// Registers a fresh number with no messages or translations, then opens its personal
		// center from the main screen's header.
		newAccount("13800000013");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.header_right);
		return waitForNext(main, PersonalCenterActivity.class);
	}

	/** The screen's list once a load has ended (the first starts 200 ms after the screen opens). */
	private static ListView loaded(final Activity screen, final int rows) {
		final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_list)).getRefreshableView();
		// offline, the spinner stops 200 ms after the load starts
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Both conditions must hold, so a count that is reached while the loading view still shows
		// does not count as done.
		waitFor(() -> list.getAdapter().getCount() == rows
				&& screen.findViewById(R.id.empty_message_view).getVisibility() == View.GONE);
		return list;
	}

	/** The list's rows as laid out on a 480x800 screen. */
	private static ListView laidOut(Activity screen, ListView list) {
		// Without a measure and layout pass, getChildAt returns no rows.
		View decor = screen.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		return list;
	}

	/**
	 * Reads a TextView inside a row view rather than inside a screen.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void pullUp(Activity screen) {
		PullToRefreshListView pull = (PullToRefreshListView) screen.findViewById(R.id.pull_list);
		((PullToRefreshBase.OnRefreshListener2) screen).onPullUpToRefresh(pull);
	}

	private static int resId(Drawable drawable) {
		// Gives the resource id a drawable was created from, so backgrounds and icons can be
		// compared by id.
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void messagesShowTheFirstPageOnTheTimeLineAndBackClearsTheUnreadBadge() {
		PersonalCenterActivity center = personalCenter();
		// The seeded user starts with three unread messages.
		assertEquals("3", text(center, R.id.tv_personal_msg_badge));
		click(center, R.id.rlayout_personal_msg);
		MyMessageActivity messages = next(center, MyMessageActivity.class);
		ListView list = laidOut(messages, loaded(messages, 20));
		assertEquals("我的消息", text(messages, R.id.header_title));
		View first = list.getChildAt(0);
		assertEquals("您对“apple pie”的译文已被采纳，收益已计入账户。", text(first, R.id.time_line_message_text));
		assertEquals("2024-05-22 10:05", text(first, R.id.time_line_date_time));
		// The first row's icon uses the top-of-timeline drawable, and the second row uses the
		// circle.
		assertEquals(R.drawable.time_line_top, resId(first.findViewById(R.id.app_detail_icon).getBackground()));
		assertEquals(R.drawable.time_line_circle, resId(list.getChildAt(1).findViewById(R.id.app_detail_icon).getBackground()));

		click(messages, R.id.head_back);
		returnTo(center, messages);
		// Leaving through the header back button hides the unread badge on the center.
		assertEquals(View.INVISIBLE, center.findViewById(R.id.tv_personal_msg_badge).getVisibility());
	}

	@Test
	public void pullingUpLoadsTheNextPageUntilTheEndAndPullingDownReloadsTheFirst() {
		PersonalCenterActivity center = personalCenter();
		click(center, R.id.rlayout_personal_msg);
		MyMessageActivity messages = next(center, MyMessageActivity.class);
		ListView list = loaded(messages, 20);
		pullUp(messages);
		// Page two adds two rows, 22 in all; getView builds row 21, the last, without any layout.
		loaded(messages, 22);
		assertEquals("您对“visa application”的译文已被采纳，收益已计入账户。",
				text(list.getAdapter().getView(21, null, list), R.id.time_line_message_text));
		// A third pull finds no more rows: the count stays at 22 and the empty text reports no
		// messages.
		pullUp(messages);
		waitFor(() -> "暂无消息".equals(text(messages, R.id.empty_text)));
		assertEquals(22, list.getAdapter().getCount());
		// The count drops back to 20, so the first page replaces the list rather than adding to
		// it.
		messages.onPullDownToRefresh((PullToRefreshListView) messages.findViewById(R.id.pull_list));
		loaded(messages, 20);
	}

	@Test
	public void offlineMessagesShowTheNoNetworkViewWhoseTapReloadsAndAnOfflinePullUpSkipsNoPage() {
		PersonalCenterActivity center = personalCenter();
		online(false);
		click(center, R.id.rlayout_personal_msg);
		MyMessageActivity messages = next(center, MyMessageActivity.class);
		// An offline load yields no rows and shows the no-network empty layout.
		loaded(messages, 0);
		assertEquals(View.VISIBLE, messages.findViewById(R.id.empty_layout).getVisibility());
		assertEquals("网络不给力，请检查网络后重试", text(messages, R.id.empty_text));

		online(true);
		click(messages, R.id.empty_layout);
		loaded(messages, 20);
		assertEquals(View.GONE, messages.findViewById(R.id.empty_layout).getVisibility());

		online(false);
		// An offline pull-up shows a toast and keeps 20 rows. The next online pull-up still loads
		// page two, so the failed try did not move the page on.
		pullUp(messages);
		assertEquals("网络连接失败，请稍后重试", toastText());
		loaded(messages, 20);
		online(true);
		pullUp(messages);
		loaded(messages, 22);
	}

	@Test
	public void theBackKeyFromAnEmptyMessageListKeepsTheBadge() {
		PersonalCenterActivity center = personalCenter();
		online(false);
		click(center, R.id.rlayout_personal_msg);
		MyMessageActivity messages = next(center, MyMessageActivity.class);
		loaded(messages, 0);
		// Leaving the empty list with the back key keeps the unread badge visible.
		messages.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		returnTo(center, messages);
		assertEquals(View.VISIBLE, center.findViewById(R.id.tv_personal_msg_badge).getVisibility());
	}

	@Test
	public void translationsShowDirectionLengthMoneyWordAndStateAndTheToggleShowsTheTranslation() {
		PersonalCenterActivity center = personalCenter();
		click(center, R.id.rlayout_personal_translation);
		MyTranslationActivity translations = next(center, MyTranslationActivity.class);
		ListView list = laidOut(translations, loaded(translations, 20));
		assertEquals("我的翻译", text(translations, R.id.header_title));
		View first = list.getChildAt(0);
		assertEquals("【英语>简体中文】", text(first, R.id.language_direction_text));
		assertEquals("2", text(first, R.id.length_text));
		// On money rows the type text holds "$ " with its trailing space, and the value has two
		// decimals.
		assertEquals("$ ", text(first, R.id.type_text));
		assertEquals("0.60", text(first, R.id.value_text));
		assertEquals("apple pie", text(first, R.id.original_text));
		assertEquals("已采纳", text(first, R.id.state_text));
		assertEquals(View.GONE, first.findViewById(R.id.translation_text).getVisibility());

		// Tapping the detail layout toggles the translation text and flips the toggle label each
		// time.
		assertTrue(first.findViewById(R.id.detail_layout).performClick());
		assertEquals(View.VISIBLE, first.findViewById(R.id.translation_text).getVisibility());
		assertEquals("苹果派", text(first, R.id.translation_text));
		assertEquals("收起翻译", text(first, R.id.toggle_text));
		assertTrue(first.findViewById(R.id.detail_layout).performClick());
		assertEquals(View.GONE, first.findViewById(R.id.translation_text).getVisibility());
		assertEquals("查看翻译", text(first, R.id.toggle_text));
	}

	@Test
	public void eachStateHasItsColourAndIconAndExperienceRowsShowExperience() {
		PersonalCenterActivity center = personalCenter();
		click(center, R.id.rlayout_personal_translation);
		MyTranslationActivity translations = next(center, MyTranslationActivity.class);
		ListView list = laidOut(translations, loaded(translations, 20));
		// Rows 0 to 2 expect the complete, wait and deny states. Each state uses one colour on
		// both the state text and the state bar, plus its own icon.
		int[][] states = {{R.color.deep_green, R.drawable.translation_state_complete},
				{R.color.dark_blue, R.drawable.translation_state_wait}, {R.color.red, R.drawable.translation_state_deny}};
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			int colour = app.getResources().getColor(states[i][0]);
			assertEquals(colour, ((TextView) row.findViewById(R.id.state_text)).getCurrentTextColor());
			assertEquals(colour, ((ColorDrawable) row.findViewById(R.id.state_bar).getBackground()).getColor());
			assertEquals(states[i][1], resId(((ImageView) row.findViewById(R.id.state_icon)).getDrawable()));
		}
		// The fourth row pays in experience, so it shows the experience label and a whole number.
		View experience = list.getChildAt(3);
		assertEquals("经验值：", text(experience, R.id.type_text));
		assertEquals("10", text(experience, R.id.value_text));
	}

	@Test
	public void openingATranslationClosesTheOneOpenBefore() {
		PersonalCenterActivity center = personalCenter();
		click(center, R.id.rlayout_personal_translation);
		MyTranslationActivity translations = next(center, MyTranslationActivity.class);
		ListView list = laidOut(translations, loaded(translations, 20));
		View first = list.getChildAt(0);
		View second = list.getChildAt(1);
		first.findViewById(R.id.detail_layout).performClick();
		second.findViewById(R.id.detail_layout).performClick();
		// The list is laid out again and the first row read anew before checking it, since its
		// child view may have been rebound.
		laidOut(translations, list);
		first = list.getChildAt(0);
		assertEquals(View.GONE, first.findViewById(R.id.translation_text).getVisibility());
		assertEquals("查看翻译", text(first, R.id.toggle_text));
		assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.translation_text).getVisibility());
	}

	@Test
	public void offlineTranslationsShowTheNoNetworkViewWhoseTapReloadsAndPullingUpAfterAnOfflineTryLoadsPageTwo() {
		PersonalCenterActivity center = personalCenter();
		online(false);
		click(center, R.id.rlayout_personal_translation);
		MyTranslationActivity translations = next(center, MyTranslationActivity.class);
		loaded(translations, 0);
		assertEquals("网络不给力，请检查网络后重试", text(translations, R.id.empty_text));
		online(true);
		click(translations, R.id.empty_layout);
		loaded(translations, 20);

		online(false);
		// As with messages, a failed offline pull-up does not skip page two.
		pullUp(translations);
		assertEquals("网络连接失败，请稍后重试", toastText());
		loaded(translations, 20);
		online(true);
		pullUp(translations);
		loaded(translations, 22);
	}

	@Test
	public void aNewAccountHasNoMessagesAndItsEmptyTranslationsLeadBackToTheSquare() throws Exception {
		PersonalCenterActivity center = newAccountsCenter();
		click(center, R.id.rlayout_personal_msg);
		MyMessageActivity messages = next(center, MyMessageActivity.class);
		loaded(messages, 0);
		assertEquals(View.VISIBLE, messages.findViewById(R.id.empty_layout).getVisibility());
		assertEquals("暂无消息", text(messages, R.id.empty_text));

		click(center, R.id.rlayout_personal_translation);
		MyTranslationActivity translations = next(center, MyTranslationActivity.class);
		loaded(translations, 0);
		assertEquals("暂无翻译任务", text(translations, R.id.empty_text));
		// A new account's empty translation list shows a retry view. Tapping it finishes the
		// personal center too, leading back toward the square.
		assertEquals(View.VISIBLE, translations.findViewById(R.id.retry).getVisibility());
		click(translations, R.id.retry);
		returnTo(center, translations);
		assertTrue(center.isFinishing());
	}
}
