/*
 * Tests taking and translating words from the main screen's square list: the rules dialog,
 * refusals, giving up by back arrow, back key, give-up button or time-out, and spoken input.
 * take() finds a word's row, taps its take button and waits for either a new ConfirmDialog or a
 * started screen. open() accepts the rules dialog, and returnTo() hands the detail screen's result
 * back so the square drops the row. Rows start at 6 after square() and fall by one per word
 * translated, dropped or given up.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.activity.BasicsTestActivity;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.TranslationDetailActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.LoginLanguageResponse;
import com.dalvotor.trycan.model.TranslationModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

public class TranslateWordJobTest extends AppTestBase {

	/**
	 * Seed words used by the tests: an English one, a Chinese one in a direction this user has not
	 * passed, and a second English one.
	 */
	static final String TICKET = "Please keep your ticket until the end of the journey.";
	static final String NO_FOOD = "请勿在车厢内饮食。";
	static final String ALL_ITEMS = "All items are subject to availability.";

	/** The installed version is current, so no update dialog races the dialogs under test. */
	@Before
	public void currentVersion() {
		MyApp.versionCode = 2;
	}

	/** Lets the app's delayed work (the square's first load, timers) run, as time passing would. */
	static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * The adapter of the square's inner list, whose items are TranslationModel rows.
	 */
	static BaseAdapter rows(Activity main) {
		return (BaseAdapter) list(main).getAdapter();
	}

	static ListView list(Activity main) {
		return ((PullToRefreshListView) main.findViewById(R.id.translations)).getRefreshableView();
	}

	static void waitForRows(final Activity main, final int count) {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return rows(main).getCount() == count;
			}
		});
	}

	/** The logged-in user's main screen, its square loaded (the seed offers this user 6 words). */
	static MainActivity square() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		pass(600);
		waitForRows(main, 6);
		return main;
	}

	static TranslationModel row(Activity main, String word) {
		// Searches linearly by original word and returns null when no row has it, which is how the
		// tests prove a row left.
		for (int i = 0; i < rows(main).getCount(); i++) {
			if (word.equals(((TranslationModel) rows(main).getItem(i)).getOriginalWord())) {
				return (TranslationModel) rows(main).getItem(i);
			}
		}
		return null;
	}

	/** Taps the row's take button and waits for the dialog or the screen that follows. */
	static void take(final Activity main, String word) {
		int i = 0;
		while (!word.equals(((TranslationModel) rows(main).getItem(i)).getOriginalWord())) {
			i++;
		}
		// Holds the dialog that was latest before the tap, so the wait can tell a newly shown
		// ConfirmDialog from one already there.
		final Dialog before = ShadowDialog.getLatestDialog();
		// The row view is built from the adapter, so the word need not be on screen. performClick
		// returns true only when a click listener handled the tap.
		assertTrue(rows(main).getView(i, null, list(main)).findViewById(R.id.item_transition_detail).performClick());
		// Either a new ConfirmDialog appears or, once the rules dialog is turned off, the detail
		// screen starts directly.
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog() != before
						|| shadowOf(main).peekNextStartedActivity() != null;
			}
		});
	}

	static ConfirmDialog dialog() {
		return (ConfirmDialog) ShadowDialog.getLatestDialog();
	}

	/** Takes the ticket word through the rules dialog's "don't show again" and opens it. */
	private TranslationDetailActivity open(MainActivity main) {
		return open(main, TICKET);
	}

	private TranslationDetailActivity open(MainActivity main, String word) {
		take(main, word);
		// This button is the don't-show-again choice, and it also starts the detail screen.
		assertTrue(dialog().positiveButton.performClick());
		return next(main, TranslationDetailActivity.class);
	}

	/** Opens the word, submits a translation and hands the result back to the square. */
	private void translate(MainActivity main, String word) {
		TranslationDetailActivity detail = open(main, word);
		type(detail, R.id.translate_input, "译文");
		click(detail, R.id.submit);
		returnTo(main, detail);
	}

	/** Hands the finished detail screen's result to the square, as Android does. */
	private void returnTo(MainActivity main, final TranslationDetailActivity detail) {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return detail.isFinishing();
			}
		});
		// Robolectric does not deliver results by itself, so the recorded startActivityForResult
		// intent is fed back to the square with the detail screen's result code and data.
		Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
		shadowOf(main).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
	}

	@Test
	public void aTakenWordIsTranslatedAndLeavesTheSquare() {
		loggedIn();
		MainActivity main = square();
		TranslationDetailActivity detail = open(main);
		// A value of false shows the choice was stored; the default true would mean the dialog
		// still shows.
		assertEquals(false, PreferenceUtils.getBoolean(app, "translation_show", true));
		assertEquals(TICKET, text(detail, R.id.originalword));
		// The label, length 10, pay $0.30, the count of people translating and a two-minute
		// countdown, joined with spaces.
		assertEquals("【英语>简体中文】 10 $0.30 已有1人正在翻译 00:02:00", text(detail, R.id.languagelabel) + " "
				+ text(detail, R.id.length) + " " + text(detail, R.id.balance) + " " + text(detail, R.id.peoples) + " "
				+ text(detail, R.id.countdown));
		pass(3000);
		// After 3000 ms the countdown reads 2:00 minus 3 s, that is 00:01:57.
		assertEquals("00:01:57", text(detail, R.id.countdown));

		click(detail, R.id.submit);
		// An empty submit is refused with a toast, and the screen stays open.
		assertEquals("请输入译文", toastText());
		type(detail, R.id.translate_input, "请保管好车票直至旅程结束。");
		click(detail, R.id.submit);
		returnTo(main, detail);
		// The square had 6 rows before and has 5 after, because the translated word is gone.
		assertEquals(5, rows(main).getCount());
		assertNull(row(main, TICKET));
		// the server has it: a reload no longer offers the word
		((PullToRefreshListView) main.findViewById(R.id.translations)).setRefreshing(true);
		waitForRows(main, 5);
		assertNull(row(main, TICKET));
	}

	@Test
	public void theRulesDialogShowsUntilItsDontShowAgain() {
		loggedIn();
		MainActivity main = square();
		take(main, TICKET);
		assertEquals("开始翻译", dialog().negativeButton.getText().toString());
		// The start button opens the word without storing the choice, so translation_show keeps
		// its default true and the next take shows the dialog again.
		assertTrue(dialog().negativeButton.performClick());
		next(main, TranslationDetailActivity.class);
		assertEquals(true, PreferenceUtils.getBoolean(app, "translation_show", true));

		// open() turns the dialog off, so the take after it goes straight to the detail screen and
		// the last dialog is no longer showing.
		open(main);
		take(main, TICKET);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		next(main, TranslationDetailActivity.class);
	}

	@Test
	public void aWordNotToBeHadOffersTheTestOrTheMessage() {
		loggedIn();
		MainActivity main = square();
		// 简体中文>英语: not passed, so the notice's start button opens that direction's basic test
		take(main, NO_FOOD);
		assertTrue(dialog().negativeButton.performClick());
		// The basic test screen receives the direction through its code extra.
		assertEquals("2010", next(main, BasicsTestActivity.class).getIntent().getStringExtra("code"));

		// the app thinks it passed, the server knows better (201): its message shows
		for (LoginLanguageResponse d : MyApp.getInstance().getUserModel().getLanguageDirections()) {
			// Marks every direction as passed on the app's side only.
			d.setBasicTestStatus(1);
		}
		take(main, NO_FOOD);
		assertEquals("您尚未通过简体中文>英语方向的基础测试，暂不能领取该词条", dialog().messageView.getText().toString());
		assertTrue(dialog().negativeButton.performClick());
	}

	@Test
	public void aDroppedWordThenATranslatedOneLeaveTheRightRows() {
		loggedIn();
		MainActivity main = square();
		// a word gone from the server (another code): its confirm button drops the row
		row(main, TICKET).setId("999");
		take(main, TICKET);
		assertEquals("该词条已翻译或已下架，请刷新列表", dialog().messageView.getText().toString());
		assertTrue(dialog().negativeButton.performClick());
		assertEquals(5, rows(main).getCount());
		assertNull(row(main, TICKET));

		// Translating another word afterwards removes that word and not a neighbour: the count
		// goes from 5 to 4, with both words absent.
		translate(main, ALL_ITEMS);
		assertEquals(4, rows(main).getCount());
		assertNull(row(main, TICKET));
		assertNull(row(main, ALL_ITEMS));
	}

	@Test
	public void theLastWordTranslatedLeavesTheEmptyView() {
		// This account is offered a single word, so one translation empties the list.
		loggedIn("13923456789", PASSWORD);
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		pass(600);
		waitForRows(main, 1);
		translate(main, "駅はどこですか。");
		assertEquals(0, rows(main).getCount());
		// The empty text is waited for because it may be set after the count has already dropped.
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return "暂无翻译任务".equals(text(main, R.id.empty_text));
			}
		});
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty_layout).getVisibility());
	}

	@Test
	public void theBackArrowAsksThenGivesTheWordUp() {
		loggedIn();
		MainActivity main = square();
		TranslationDetailActivity detail = open(main);
		click(detail, R.id.xback);
		assertEquals("确定放弃本次翻译吗？", dialog().messageView.getText().toString());
		// The negative button confirms giving up, and the returned result removes the word from
		// the square.
		assertTrue(dialog().negativeButton.performClick());
		returnTo(main, detail);
		assertNull(row(main, TICKET));
	}

	@Test
	public void theBackKeyAndTheGiveUpButtonAskAndTimeOutGivesUp() {
		loggedIn();
		MainActivity main = square();
		TranslationDetailActivity detail = open(main);
		// A full back press, down then up; the screen asks instead of finishing.
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(detail.isFinishing());
		assertEquals("确定放弃本次翻译吗？", dialog().messageView.getText().toString());
		// Here the positive button cancels the give-up and keeps the screen open.
		assertTrue(dialog().positiveButton.performClick());

		click(detail, R.id.xright);
		assertEquals("确定放弃本次翻译吗？", dialog().messageView.getText().toString());
		dialog().dismiss();

		// 130 s runs past the 120 s countdown, which stops at 00:00:00 rather than going below
		// zero.
		pass(130000);
		assertEquals("00:00:00", text(detail, R.id.countdown));
		type(detail, R.id.translate_input, "太晚了");
		click(detail, R.id.submit);
		// A submit after the time-out is refused with a dialog whose confirm button gives the word
		// up.
		assertEquals("翻译时间已到，本次任务已结束", dialog().messageView.getText().toString());
		assertTrue(dialog().negativeButton.performClick());
		returnTo(main, detail);
		assertNull(row(main, TICKET));
	}

	@Test
	public void spokenTextLandsWhenSpeechEndsAndWhenConfirmed() {
		loggedIn();
		TranslationDetailActivity detail = open(square());
		// Sets the text the next speech session yields.
		SpeechRecognizer.hear("请保管好车票");
		click(detail, R.id.speechButton);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// 2.5 s lets the session end by itself, and the heard text fills the empty input.
		pass(2500);
		assertEquals("请保管好车票", text(detail, R.id.translate_input));

		SpeechRecognizer.hear("直至旅程结束。");
		click(detail, R.id.speechButton);
		Dialog speech = ShadowDialog.getLatestDialog();
		// Confirming ends the session early; the new text is appended to what the input already
		// holds, giving the whole sentence.
		assertTrue(speech.findViewById(R.id.confirmButton).performClick());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(speech.isShowing());
		assertEquals("请保管好车票直至旅程结束。", text(detail, R.id.translate_input));
	}
}
