/*
 * Drives the salary flow under Robolectric. Each test logs in and walks from the main screen
 * through the personal center to the salary screen, then checks totals, the paged details list,
 * withdrawal, and their offline and empty cases. salary() sets the center field, so it must run
 * before any step that clicks or returns to the center. loaded() advances the main looper past the
 * details screen's delayed first load and waits for a row count. drag() feeds the pull-to-refresh
 * list a synthetic touch gesture that loads the next page or reloads.
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotor.trycan.activity.MainActivity;
import com.dalvotor.trycan.activity.MySalaryActivity;
import com.dalvotor.trycan.activity.PersonalCenterActivity;
import com.dalvotor.trycan.activity.SalaryDetailsActivity;
import com.dalvotor.trycan.activity.WithdrawCashActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** Salary, salary details and withdrawal, reached from the personal center. */
public class SalaryJobTest extends AppTestBase {

	/**
	 * The personal center that opened the salary screen; tests come back to it to check the total
	 * it shows and, offline, to tap its salary row again.
	 */
	private PersonalCenterActivity center;

	/** The salary screen, opened from the personal center of the user logged in. */
	private MySalaryActivity salary() {
		// Builds a new main screen, taps its header action to reach the personal center, then taps
		// the center's salary row.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.header_right);
		center = waitForNext(main, PersonalCenterActivity.class);
		click(center, R.id.button_personal_asign);
		return waitForNext(center, MySalaryActivity.class);
	}

	/** The details list once its first load, 200 ms after the screen opens, has ended. */
	private static ListView loaded(SalaryDetailsActivity details, int rows) {
		// The wrapper's inner ListView holds the adapter whose count the wait below checks.
		ListView list = ((PullToRefreshListView) details.findViewById(R.id.list_pager)).getRefreshableView();
		// the load starts at 200 ms; offline, the spinner stops 100 ms later
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// Both conditions are needed because a row count alone cannot tell an unfinished load from
		// a finished one. With rows 0, the hidden spinner is what shows the empty or offline
		// result has really arrived.
		waitFor(() -> list.getAdapter().getCount() == rows
				&& details.findViewById(R.id.loadingProgress).getVisibility() == View.GONE);
		return list;
	}

	/** A finger drag on the pull-to-refresh list, from one height to another. */
	private static void drag(SalaryDetailsActivity details, int fromY, int toY) {
		View pull = details.findViewById(R.id.list_pager);
		// Sends three events at x=100 and times 0, 10 and 20 ms: down at fromY, a move through the
		// midpoint, and up at toY. With (400, 100) the finger moves up through 250, pulling up for
		// the next page; with (100, 400) it moves down, pulling down to reload.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	private static String rowText(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Resolves a color resource to the same int a TextView reports from getCurrentTextColor, so
	 * row colors compare directly.
	 */
	private int color(int id) {
		return app.getResources().getColor(id);
	}

	@Test
	public void salaryShowsTheTotalsAndGivesTheCenterTheTotalOnBack() {
		loggedIn();
		MySalaryActivity salary = salary();
		// The total is the frozen part plus the withdrawable part: 120.00 + 356.50 = 476.50.
		assertEquals("$476.50", text(salary, R.id.total_money));
		assertEquals("$120.00", text(salary, R.id.frozen_money));
		assertEquals("$356.50", text(salary, R.id.extract_money));
		assertTrue(text(salary, R.id.salary).startsWith("每月10日结算"));
		click(salary, R.id.head_back);
		// Once the salary screen finishes, the center shows the same total without the dollar
		// sign.
		returnTo(center, salary);
		assertEquals("476.50", text(center, R.id.tv_personal_money));
	}

	@Test
	public void detailsLoadTheFirstPagePullUpTheNextEvenAfterAnOfflineTryAndPullDownReloads() {
		loggedIn();
		MySalaryActivity salary = salary();
		click(salary, R.id.header_right);
		SalaryDetailsActivity details = next(salary, SalaryDetailsActivity.class);
		// The first page holds 20 rows.
		ListView list = loaded(details, 20);
		// Scrolling to the last row leaves the list at its bottom, where a pull-up asks for the
		// next page.
		list.setSelection(19);
		shadowOf(Looper.getMainLooper()).idle();
		// an offline pull-up skips no page
		online(false);
		drag(details, 400, 100);
		// Still 20 rows after the offline try, so no page was used up; the online pull-up below
		// then adds the 2 rows of the next page, taking the count from 20 to 22.
		loaded(details, 20);
		online(true);
		drag(details, 400, 100);
		waitFor(() -> list.getAdapter().getCount() == 22);
		assertEquals("提现", text(details, R.id.tv_public_title_action));
		// Back at the top, a pull-down reloads from the first page and replaces the rows, so the
		// count drops from 22 to 20 rather than growing.
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		drag(details, 100, 400);
		waitFor(() -> list.getAdapter().getCount() == 20);
	}

	@Test
	public void detailRowsShowIncomeAndExpenseAndTheirToggleExpandsThem() {
		loggedIn();
		MySalaryActivity salary = salary();
		click(salary, R.id.header_right);
		SalaryDetailsActivity details = next(salary, SalaryDetailsActivity.class);
		ListView list = loaded(details, 20);
		// Child 4 is an expense row: its amount carries a minus sign and the dark red color.
		View expense = list.getChildAt(4);
		assertEquals("-$50.00", rowText(expense, R.id.amount_text));
		assertEquals(color(R.color.red_dark), ((TextView) expense.findViewById(R.id.amount_text)).getCurrentTextColor());
		// Opening the row swaps the amount for the alternate detail block. The child is read again
		// after the looper idles because the list may rebind its rows.
		expense.findViewById(R.id.toggle_layout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		expense = list.getChildAt(4);
		assertEquals(View.VISIBLE, expense.findViewById(R.id.detail_layout_alt).getVisibility());
		assertEquals(View.GONE, expense.findViewById(R.id.amount_text).getVisibility());
		assertEquals("已发放", rowText(expense, R.id.status_text_alt));
		assertEquals(color(R.color.deep_green), ((TextView) expense.findViewById(R.id.status_text_alt)).getCurrentTextColor());
		assertEquals("2024-05-19 12:00", rowText(expense, R.id.audit_time_text));
		assertEquals("张小译", rowText(expense, R.id.payee_text));

		// Child 0 is an income row, with a plus sign, a green amount and a gray status.
		View income = list.getChildAt(0);
		assertEquals("翻译收入", rowText(income, R.id.detail_type_text));
		assertEquals("+$0.60", rowText(income, R.id.amount_text));
		assertEquals(color(R.color.green), ((TextView) income.findViewById(R.id.amount_text)).getCurrentTextColor());
		assertEquals("冻结工资", rowText(income, R.id.status_text));
		assertEquals(color(R.color.gray_dark), ((TextView) income.findViewById(R.id.status_text)).getCurrentTextColor());
		income.findViewById(R.id.toggle_layout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		income = list.getChildAt(0);
		assertEquals(View.VISIBLE, income.findViewById(R.id.salary_detail_layout).getVisibility());
		assertEquals("【英语>简体中文】", rowText(income, R.id.language_text));
		// one row open at a time
		assertEquals(View.GONE, list.getAdapter().getView(4, null, list).findViewById(R.id.detail_layout_alt).getVisibility());

		// Built straight from the adapter, so the check does not depend on row 6 being laid out.
		// An award row shows its text in the language field and hides the dot.
		View award = list.getAdapter().getView(6, null, list);
		assertEquals("新人翻译活动奖励", rowText(award, R.id.language_text));
		assertEquals(View.GONE, award.findViewById(R.id.dot_layout).getVisibility());
	}

	@Test
	public void withdrawalGoesThroughAndTheSalaryScreenShowsTheNewTotals() {
		loggedIn();
		MySalaryActivity salary = salary();
		click(salary, R.id.withdraw_cash);
		WithdrawCashActivity withdraw = next(salary, WithdrawCashActivity.class);
		assertEquals("张小译", text(withdraw, R.id.edtPayeeName));
		assertEquals("13912345678", text(withdraw, R.id.edtAliPayAccount));
		((CheckBox) withdraw.findViewById(R.id.cbxAgree)).setChecked(true);
		// The amount is prefilled with the whole-dollar part of the withdrawable 356.50, that is
		// 356.
		assertEquals("356", text(withdraw, R.id.edtExtractMoney));
		click(withdraw, R.id.btnSubmit);
		waitFor(() -> withdraw.isFinishing());
		returnTo(salary, withdraw);
		// After withdrawing 356, the total is 476.50 - 356 = 120.50 and the withdrawable amount is
		// 356.50 - 356 = 0.50, while the frozen amount stays 120.00.
		assertEquals("$120.50", text(salary, R.id.total_money));
		assertEquals("$0.50", text(salary, R.id.extract_money));
		assertEquals("$120.00", text(salary, R.id.frozen_money));
		click(salary, R.id.head_back);
		returnTo(center, salary);
		assertEquals("120.50", text(center, R.id.tv_personal_money));
	}

	@Test
	public void detailsAndWithdrawalOpenEachOtherOnlyWhenOpenedFromTheSalaryScreen() {
		loggedIn();
		MySalaryActivity salary = salary();
		click(salary, R.id.header_right);
		SalaryDetailsActivity details = next(salary, SalaryDetailsActivity.class);
		// Details opened from the salary screen: the title action opens withdrawal, whose back
		// button just finishes it.
		click(details, R.id.rl_action_function);
		WithdrawCashActivity withdraw = next(details, WithdrawCashActivity.class);
		click(withdraw, R.id.backLayout);
		assertTrue(withdraw.isFinishing());

		// Withdrawal opened from the salary screen instead: its back button opens the details
		// screen, and that screen's action finishes it rather than opening another withdrawal.
		click(salary, R.id.withdraw_cash);
		withdraw = next(salary, WithdrawCashActivity.class);
		assertEquals("取消", text(withdraw, R.id.textView2));
		click(withdraw, R.id.backLayout);
		details = next(withdraw, SalaryDetailsActivity.class);
		click(details, R.id.rl_action_function);
		assertTrue(details.isFinishing());
	}

	@Test
	public void withdrawalRefusesEmptyShortAndTooLargeEntries() {
		loggedIn();
		MySalaryActivity salary = salary();
		click(salary, R.id.withdraw_cash);
		WithdrawCashActivity withdraw = next(salary, WithdrawCashActivity.class);
		// Each row holds the payee name, the payment account's name, the account, the amount and
		// the expected toast. Each row breaks one rule, so its toast names that rule: 357 exceeds
		// the 356.50 withdrawable, and 10.5 is not whole.
		String[][] cases = {
				{"", "张小译", "13912345678", "10", "请输入收款人姓名"},
				{"张", "张小译", "13912345678", "10", "收款人姓名不能少于2个字"},
				{"张小译", "", "13912345678", "10", "请输入支付宝实名"},
				{"张小译", "张", "13912345678", "10", "支付宝实名不能少于2个字"},
				{"张小译", "张小译", "", "10", "请输入支付宝账号"},
				{"张小译", "张小译", "13912345678", "", "请输入提现金额"},
				{"张小译", "张小译", "13912345678", "10.5", "提现金额须为整数"},
				{"张小译", "张小译", "13912345678", "357", "提现金额不能超过可提现金额"}};
		for (String[] c : cases) {
			type(withdraw, R.id.edtPayeeName, c[0]);
			type(withdraw, R.id.edtAliPayName, c[1]);
			type(withdraw, R.id.edtAliPayAccount, c[2]);
			type(withdraw, R.id.edtExtractMoney, c[3]);
			// Clearing recorded toasts before each submit keeps an earlier case's toast from
			// satisfying this one.
			ShadowToast.reset();
			click(withdraw, R.id.btnSubmit);
			assertEquals(c[4], toastText());
			// A refused entry leaves the screen open for the next case.
			assertFalse(withdraw.isFinishing());
		}
	}

	@Test
	public void offlineTheSalaryRowAndWithdrawalSayItAndDetailsShowTheirRetryView() {
		loggedIn();
		MySalaryActivity salary = salary();
		// The salary screen was opened while online, so only the center's entry is blocked here;
		// withdrawal and details stay reachable from it.
		online(false);
		click(center, R.id.button_personal_asign);
		assertEquals("网络未连接，请检查网络设置", toastText());
		// Nothing was started, so the offline tap stops before navigating.
		assertNull(shadowOf(center).getNextStartedActivity());

		click(salary, R.id.withdraw_cash);
		WithdrawCashActivity withdraw = next(salary, WithdrawCashActivity.class);
		type(withdraw, R.id.edtExtractMoney, "10");
		click(withdraw, R.id.btnSubmit);
		assertEquals("当前网络不可用，请检查网络连接", toastText());

		click(salary, R.id.header_right);
		SalaryDetailsActivity details = next(salary, SalaryDetailsActivity.class);
		// Offline, the first load ends with 0 rows and shows the retry view.
		loaded(details, 0);
		assertEquals(View.VISIBLE, details.findViewById(R.id.view_empty_text).getVisibility());
		assertEquals("网络未连接，点击重试", text(details, R.id.empty_text));
		online(true);
		// Tapping the retry view once online loads the first page again, giving 20 rows.
		click(details, R.id.view_empty_text);
		waitFor(() -> details.findViewById(R.id.view_empty_text).getVisibility() == View.GONE);
		assertEquals(20, ((ListView) details.findViewById(android.R.id.list)).getAdapter().getCount());
	}

	@Test
	public void aNewAccountHasNoRecordsAndCannotWithdrawBelowOne() throws Exception {
		// A fresh account has no income, so its totals are zero and its details are empty.
		newAccount("13800000012");
		MySalaryActivity salary = salary();
		assertEquals("$0.00", text(salary, R.id.total_money));

		click(salary, R.id.header_right);
		SalaryDetailsActivity details = next(salary, SalaryDetailsActivity.class);
		loaded(details, 0);
		assertEquals("暂无收支记录", text(details, R.id.empty_text));
		assertEquals(View.VISIBLE, details.findViewById(R.id.view_empty_text).getVisibility());

		click(salary, R.id.withdraw_cash);
		WithdrawCashActivity withdraw = next(salary, WithdrawCashActivity.class);
		CheckBox agree = (CheckBox) withdraw.findViewById(R.id.cbxAgree);
		// Checking the agreement with less than 1 withdrawable is refused: a toast appears, the
		// box unchecks again and no amount is filled in.
		agree.setChecked(true);
		assertEquals("可提现金额不足1元，暂不能提现", toastText());
		assertFalse(agree.isChecked());
		assertEquals("", text(withdraw, R.id.edtExtractMoney));
	}
}
