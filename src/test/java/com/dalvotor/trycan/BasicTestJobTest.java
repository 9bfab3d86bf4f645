/*
 * Drives the basic test screen end to end under Robolectric. Each test logs in, builds the main
 * screen, taps a square row whose direction the saved user has not passed, and confirms the notice
 * dialog to reach the test screen on its first word. Static helpers lay the window out at a fixed
 * 480-pixel width so list children exist, read checkbox state and coloured spans, and fill the
 * blank fields. The tests answer two choice questions and then a three-blank fill-in, and check
 * the pass or fail outcome, the saved status, and the reset, refresh and skip controls.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotor.trycan.activity.BasicsTestActivity;
import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.LoginLanguageResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The basic test for 简体中文>英语 (2010), which the seeded user has not passed. */
public class BasicTestJobTest extends AppTestBase {

	/**
	 * Set by openFromSquare and read by tapWord, so tapWord can only run after openFromSquare has
	 * built the main screen.
	 */
	private MainActivity main;

	/** Logs in, then opens the test from the square's notice dialog for a 2010 word. */
	private BasicsTestActivity openFromSquare() {
		loggedIn();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the square refreshes itself half a second after it is shown
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		// The word belongs to the untested 2010 direction, which is why tapping it brings up the
		// test notice checked on the next lines.
		tapWord("请勿在车厢内饮食。");
		ConfirmDialog notice = (ConfirmDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.transition_basic_test_notice), notice.messageView.getText().toString());
		// The negative button is the one that starts the test; performClick returns true only when
		// a click listener ran.
		assertTrue(notice.negativeButton.performClick());
		BasicsTestActivity test = next(main, BasicsTestActivity.class);
		assertEquals("【简体中文>英语】", text(test, R.id.message_text));
		// The first question loads later, so the returned screen is guaranteed to be showing its
		// first word.
		waitForWord(test, "火车站");
		return test;
	}

	/** Taps the detail of the square's row that shows the word. */
	private void tapWord(String word) {
		// The rows live in the inner ListView of the pull-to-refresh wrapper.
		final ListView list = ((PullToRefreshListView) main.findViewById(R.id.translations)).getRefreshableView();
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				// Header and footer views count in the adapter, so this holds only once at least
				// one data row has arrived.
				return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
			}
		});
		// A ListView has no child views until it is measured and laid out; 4000 pixels lets many
		// rows be laid out at once, and only laid-out rows are searched below.
		layout(main, 4000);
		for (int i = 0; i < list.getChildCount(); i++) {
			// Header and footer children lack the word view, hence the null check.
			TextView shown = (TextView) list.getChildAt(i).findViewById(R.id.item_transition_word);
			if (shown != null && word.equals(shown.getText().toString())) {
				// The click that opens the notice dialog is on the detail view, not on the whole
				// row.
				assertTrue(list.getChildAt(i).findViewById(R.id.item_transition_detail).performClick());
				return;
			}
		}
		throw new AssertionError(word + " not in the square");
	}

	/**
	 * Measures and lays out the whole window at 480 pixels wide and the given height, so lists
	 * create their child views.
	 */
	private static void layout(Activity activity, int height) {
		View decor = activity.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, height);
	}

	/**
	 * Waits until the word view shows exactly this text, which marks the next question as loaded.
	 */
	private static void waitForWord(final Activity test, final String word) {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return word.equals(text(test, R.id.word_text));
			}
		});
	}

	private static void waitForShown(final Activity test, final int id) {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return test.findViewById(id).getVisibility() == View.VISIBLE;
			}
		});
	}

	/** The row of the i-th option, as the list lays it out. */
	private static View option(Activity test, int i) {
		// Lays out at 800 pixels first so getChildAt returns rows; the index counts laid-out
		// children.
		layout(test, 800);
		return ((ListView) test.findViewById(R.id.mylistview)).getChildAt(i);
	}

	private static boolean checked(Activity test, int i) {
		return ((CheckBox) option(test, i).findViewById(R.id.checkbox)).isChecked();
	}

	/** Fills the blanks' fields in order. */
	private static void fill(Activity test, String... answers) {
		// The i-th answer goes into the i-th field; passing more answers than there are fields
		// fails, because getChildAt returns null past the end.
		LinearLayout fields = (LinearLayout) test.findViewById(R.id.fillblank_layout);
		for (int i = 0; i < answers.length; i++) {
			((TextView) fields.getChildAt(i).findViewById(R.id.textview)).setText(answers[i]);
		}
	}

	/**
	 * Returns the text under the n-th ForegroundColorSpan, in the order getSpans gives them; for
	 * the progress line, spans 0 and 1 hold "1" and "2".
	 */
	private static String spanned(TextView view, int n) {
		Spanned text = (Spanned) view.getText();
		ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[n];
		return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
	}

	/**
	 * Fails the test when the saved user has no direction with code 2010.
	 */
	private LoginLanguageResponse savedDirection2010() {
		for (LoginLanguageResponse d : savedUser().getLanguageDirections()) {
			if (d.getLanguageDirectionCode() == 2010) {
				return d;
			}
		}
		throw new AssertionError("no 2010 direction saved");
	}

	@Test
	public void rightAnswersPassTheDirectionAndTheSquareThenGivesItsWords() {
		BasicsTestActivity test = openFromSquare();
		// In these tests, option 0 answers both choice questions rightly and option 1 answers them
		// wrongly.
		assertTrue(option(test, 0).performClick());
		click(test, R.id.submit_button);
		waitForWord(test, "早餐");
		TextView progress = (TextView) test.findViewById(R.id.progress_text);
		// The progress message is built from two numbers, and both are coloured, which the next
		// two span checks confirm.
		assertEquals(app.getString(R.string.msg_basics_progress, 1, 2), progress.getText().toString());
		assertEquals("1", spanned(progress, 0));
		assertEquals("2", spanned(progress, 1));
		assertTrue(option(test, 0).performClick());
		click(test, R.id.submit_button);
		waitForWord(test, "我每天早上喝一杯牛奶。");
		// The three blanks take these answers in field order.
		fill(test, "drink", "milk", "morning");
		click(test, R.id.submit_button);

		// A pass shows the success layout and hides the question area and the submit button.
		waitForShown(test, R.id.success_layout);
		assertEquals(app.getString(R.string.msg_basics_success, 2, "service@trycan.example"), text(test, R.id.success_text));
		assertEquals(View.GONE, test.findViewById(R.id.current_layout).getVisibility());
		assertEquals(View.GONE, test.findViewById(R.id.submit_button).getVisibility());
		// Status 1 is saved after a pass; the failing test below expects 0.
		assertEquals(1, savedDirection2010().getBasicTestStatus());

		// After the pass, the same square word opens a dialog with the free-detail message instead
		// of the test notice. That dialog can arrive later, hence the wait.
		tapWord("请勿在车厢内饮食。");
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				// The instanceof check guards the cast while no dialog or another dialog is
				// latest.
				return ShadowDialog.getLatestDialog() instanceof ConfirmDialog && app.getString(R.string.detail_free_true)
						.equals(((ConfirmDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString());
			}
		});
	}

	@Test
	public void wrongAnswersFailTheDirectionThenRefreshBeginsAgainAndSkipCloses() {
		BasicsTestActivity test = openFromSquare();
		assertTrue(option(test, 1).performClick());
		click(test, R.id.submit_button);
		waitForWord(test, "早餐");
		assertTrue(option(test, 1).performClick());
		click(test, R.id.submit_button);
		waitForWord(test, "我每天早上喝一杯牛奶。");
		fill(test, "drink", "tea", "day");
		click(test, R.id.submit_button);

		// A fail shows the result layout, whose message colours the direction name.
		waitForShown(test, R.id.result_layout);
		TextView result = (TextView) test.findViewById(R.id.result_text);
		assertEquals(app.getString(R.string.msg_basics_fail, "简体中文>英语"), result.getText().toString());
		assertEquals("简体中文>英语", spanned(result, 0));
		assertEquals(View.GONE, test.findViewById(R.id.submit_button).getVisibility());
		assertEquals(0, savedDirection2010().getBasicTestStatus());

		// Refresh restarts the test on the first word, with progress back at 0 of 3 and the
		// question area shown again.
		click(test, R.id.refresh_button);
		waitForWord(test, "火车站");
		assertEquals(app.getString(R.string.msg_basics_progress, 0, 3), text(test, R.id.progress_text));
		assertEquals(View.VISIBLE, test.findViewById(R.id.current_layout).getVisibility());
		assertEquals(View.GONE, test.findViewById(R.id.result_layout).getVisibility());

		// Skip finishes the test screen.
		click(test, R.id.skip_button);
		assertTrue(test.isFinishing());
	}

	@Test
	public void aChoiceKeepsOneOptionCheckedAndIsNeededToSubmitAndChangeClearsIt() {
		BasicsTestActivity test = openFromSquare();
		// The first choice question has four options.
		assertEquals(4, ((ListView) test.findViewById(R.id.mylistview)).getCount());
		// Submitting with no option checked is refused with a toast.
		click(test, R.id.submit_button);
		assertEquals(app.getString(R.string.msg_basics_choice), toastText());

		assertTrue(option(test, 0).performClick());
		// Checking a second option unchecks the first, so at most one option stays checked.
		assertTrue(option(test, 2).performClick());
		assertFalse(checked(test, 0));
		assertTrue(checked(test, 2));

		// Reset changes to the next question and leaves every option unchecked.
		click(test, R.id.reset_button);
		waitForWord(test, "早餐");
		assertEquals(app.getString(R.string.msg_basics_progress, 0, 3), text(test, R.id.progress_text));
		for (int i = 0; i < 4; i++) {
			assertFalse(checked(test, i));
		}
		// Counting toasts proves the second refusal raised a new toast rather than leaving the
		// earlier one as latest.
		int toasts = ShadowToast.shownToastCount();
		click(test, R.id.submit_button);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(app.getString(R.string.msg_basics_choice), toastText());
	}

	@Test
	public void aFillInHasOneFieldForEachOfItsThreeBlanksAndNeedsThemAll() {
		BasicsTestActivity test = openFromSquare();
		// Two resets move past both choice questions to the fill-in.
		click(test, R.id.reset_button);
		waitForWord(test, "早餐");
		click(test, R.id.reset_button);
		waitForWord(test, "我每天早上喝一杯牛奶。");

		// A fill-in hides the option list and shows one field per blank, each titled with its
		// blank number.
		assertEquals(View.GONE, test.findViewById(R.id.mylistview).getVisibility());
		LinearLayout fields = (LinearLayout) test.findViewById(R.id.fillblank_layout);
		assertEquals(3, fields.getChildCount());
		assertEquals("(空3)", ((TextView) fields.getChildAt(2).findViewById(R.id.title_text)).getText().toString());
		String question = text(test, R.id.fillblank_text);
		assertTrue(question, question.startsWith("I ") && question.contains("(空1)") && question.contains("(空3)"));
		// The shown question holds the blank markers and no '&' character.
		assertFalse(question, question.contains("&"));

		// An empty middle field blocks submission with the fill-in toast.
		fill(test, "drink", "", "morning");
		click(test, R.id.submit_button);
		assertEquals(app.getString(R.string.msg_basics_fillblank), toastText());
		// After a short settle the word is unchanged, since the refused submission loaded nothing.
		settle(300);
		assertEquals("我每天早上喝一杯牛奶。", text(test, R.id.word_text));

		// the direction has one more question, then none to change to
		click(test, R.id.reset_button);
		waitForWord(test, "生日快乐");
		click(test, R.id.reset_button);
		// With no question left to change to, reset only shows a toast and keeps the current word.
		waitForToast("没有可更换的题目了");
		assertEquals("生日快乐", text(test, R.id.word_text));
	}
}
