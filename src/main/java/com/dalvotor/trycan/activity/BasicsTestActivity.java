/*
 * Runs a basic language test for the language direction given by the intent extras "text" and
 * "code". bindListeners asks AccountPresenter to begin the test, and the presenter calls back
 * onResult. onResult parses the JSON into either a BasicsTestResponse for a new question, which
 * initPage renders as multiple choice or fill-in-the-blank, or a TestSuccessResponse for a pass.
 * showState then swaps the visible layouts among question, pass and fail. onClick submits answers,
 * changes the question or restarts the test through the same presenter, reading the shared
 * currentTest, testType and answer inputs that initPage sets up.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.mylistview.MyListView;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.AccountPresenter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;
import com.dalvotor.trycan.model.BasicsTestResponse;
import com.dalvotor.trycan.model.LoginLanguageResponse;
import com.dalvotor.trycan.model.TestSuccessResponse;

import java.util.ArrayList;
import java.util.List;

public class BasicsTestActivity extends BaseActivity implements OnClickListener, ResultCallback {
	private TextView wordText;
	private TextView progressText;
	private TextView titleText;
	private TextView messageText;
	private TextView resultText;
	private TextView fillBlankText;

	private Button submitButton;
	private Button refreshButton;
	private Button skipButton;

	private LinearLayout optionsLayout;
	private LinearLayout fillBlankLayout;
	private MyListView optionsListView;
	
	/**
	 * checkBox and selectedIndex are read at submit time: a choice is sent only when checkBox is
	 * non-null and checked, and selectedIndex picks the answer text out of optionList.
	 */
	CheckBox checkBox;
	int selectedIndex;
	/**
	 * Holds the current multiple-choice options; initPage clears and refills this same list in
	 * place before notifying optionsAdapter.
	 */
	List<String> optionList = new ArrayList<String>();
	
	private BasicsTestResponse currentTest;
	/**
	 * One EditText per blank of the current fill-in question, in blank order; submit joins their
	 * texts in this order.
	 */
	private List<EditText> fillBlankFields = new ArrayList<EditText>();
	private OptionListAdapter optionsAdapter;

	private String langText;
	private String langCode;
	/**
	 * Starts at -1, so submit does nothing until the first question arrives, because only types 0
	 * and 1 are handled.
	 */
	private int testType = -1;
	private AccountPresenter presenter;
	/**
	 * Set when onResult receives code 2; showState(1) reads its rank and contact email.
	 */
	TestSuccessResponse testResult;// success
	/**
	 * Inflates one answer row, labels it with the 1-based blank number (i = 0 gives "(空1)"), and
	 * records its EditText so submit can read the answers in blank order.
	 */
	private void addFillBlankField(int i) {
		View fillBlankView = LayoutInflater.from(activity).inflate(R.layout.view_fillblank_item, null);
		fillBlankLayout.addView(fillBlankView);

		TextView numberText = (TextView) fillBlankView.findViewById(R.id.title_text);
		numberText.setText("(空" + (i + 1) + ")");

		EditText fillText = (EditText) fillBlankView.findViewById(R.id.textview);
		fillText.setHint("");
		fillBlankFields.add(fillText);
	}

	/**
	 * State 1 shows the pass layout, 2 the fail layout, and 3 the question layout with the submit
	 * and reset buttons; any other value changes nothing.
	 */
	private void showState(int state) {
		switch (state) {
		case 1:// success
			progressText.setVisibility(View.INVISIBLE);

			String msg = String.format(getResources().getString(R.string.msg_basics_success),
					testResult.getExpLevelRank(), testResult.getContactEmail());
			resultText.setText(msg);

			findViewById(R.id.current_layout).setVisibility(View.GONE);
			findViewById(R.id.result_layout).setVisibility(View.GONE);
			findViewById(R.id.reset_button).setVisibility(View.GONE);
			findViewById(R.id.success_layout).setVisibility(View.VISIBLE);

			submitButton.setVisibility(View.GONE);
			// Marks the tested direction as passed in the in-memory user model, then saves the
			// whole model as JSON under "usermodel" so the status is kept in preferences too.
			for (LoginLanguageResponse item : MyApp.getInstance().getUserModel().getLanguageDirections()) {
				if (item.getLanguageDirectionCode() == Integer.valueOf(langCode)) {
					item.setBasicTestStatus(1);
				}
			}
			PreferenceUtils.putString(activity, "usermodel",
					new Gson().toJson(MyApp.getInstance().getUserModel()));
			break;
		case 2:// fail
			progressText.setVisibility(View.INVISIBLE);

			msg = String.format(getResources().getString(R.string.msg_basics_fail), langText);
			messageText.setText(msg);
			// Rebuilds the message as a SpannableString so the language name can be coloured; the
			// span starts at character 20 and runs for langText's length, so a 7-character name
			// covers 20 to 27.
			SpannableString ss = new SpannableString(messageText.getText().toString());
			ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.theme));
			ss.setSpan(span, 20, 20 + langText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			messageText.setText(ss);

			findViewById(R.id.current_layout).setVisibility(View.GONE);
			findViewById(R.id.success_layout).setVisibility(View.GONE);
			findViewById(R.id.reset_button).setVisibility(View.GONE);
			findViewById(R.id.result_layout).setVisibility(View.VISIBLE);

			submitButton.setVisibility(View.GONE);
			break;
		case 3:// refresh
			progressText.setVisibility(View.VISIBLE);

			findViewById(R.id.current_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.reset_button).setVisibility(View.VISIBLE);
			findViewById(R.id.result_layout).setVisibility(View.GONE);
			findViewById(R.id.success_layout).setVisibility(View.GONE);

			submitButton.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	protected void initViews() {
		refreshButton = (Button) findViewById(R.id.refresh_button);
		skipButton = (Button) findViewById(R.id.skip_button);
		submitButton = (Button) findViewById(R.id.submit_button);
		titleView = (TextView) findViewById(R.id.title_text);
		progressText = (TextView) findViewById(R.id.progress_text);
		titleText = (TextView) findViewById(R.id.message_text);
		wordText = (TextView) findViewById(R.id.word_text);
		messageText = (TextView) findViewById(R.id.result_text);
		resultText = (TextView) findViewById(R.id.success_text);
		fillBlankText = (TextView) findViewById(R.id.fillblank_text);
		optionsListView = (MyListView) findViewById(R.id.mylistview);
		optionsLayout = (LinearLayout) findViewById(R.id.options_layout);
		fillBlankLayout = (LinearLayout) findViewById(R.id.fillblank_layout);
		findViewById(R.id.right_button).setVisibility(View.VISIBLE);
	}

	@Override
	public void onResult(int resultCode, String resultString) {

		// Code 1 brings a question, 2 a pass result and -1 a failure; other codes are ignored.
		switch (resultCode) {
		case 1:
			// Unchecks the previous choice so the new question does not start with an option
			// already selected.
			if(checkBox != null){
				checkBox.setChecked(false);
			}
			currentTest = new Gson().fromJson(resultString, BasicsTestResponse.class);
			initPage();
			break;
		case 2:
			testResult = new Gson().fromJson(resultString, TestSuccessResponse.class);
			showState(1);
			break;
		case -1:
			showState(2);
			break;
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_basics_test, null);
		this.activity = this;
		
		// Pans the window instead of resizing it when the soft keyboard opens over the answer
		// fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	protected void bindListeners() {
		langText = getIntent().getStringExtra("text");
		langCode = getIntent().getStringExtra("code");
		
		presenter = new AccountPresenter(activity);
		presenter.setCallback(this);

		titleView.setText(R.string.basics_title);
		optionsAdapter = new OptionListAdapter(this);
		optionsListView.setAdapter(optionsAdapter);

		titleText.setText("【" + langText + "】");

		// Only starts the test; the first question arrives later through onResult with code 1.
		presenter.beginBasicTest(MyApp.getInstance().getUserModel().getUserId(),
				MyApp.getInstance().getUserModel().getLoginTime(), langCode);
	}

	/**
	 * Renders currentTest, so it must run only after onResult has parsed it; the progress line
	 * shows the processed and remaining counts, each in its own colour.
	 */
	public void initPage() {
		wordText.setText(currentTest.getOriginalWord());
		progressText.setText(String.format(getResources().getString(R.string.msg_basics_progress),
				currentTest.getProcessedNumber(), currentTest.getTotalNumber() - currentTest.getProcessedNumber()));
		SpannableString ss = new SpannableString(progressText.getText().toString());
		ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text));
		// The first count's span starts at 24, and the second starts at 33 plus the first count's
		// length; for 3 processed of 10 (7 remaining) the spans cover 24–25 and 34–35.
		ss.setSpan(span, 24, 24 + ("" + currentTest.getProcessedNumber()).length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.text));
		ss.setSpan(span2, 33 + ("" + currentTest.getProcessedNumber()).length(), 33
				+ ("" + currentTest.getProcessedNumber()).length()
				+ ("" + (currentTest.getTotalNumber() - currentTest.getProcessedNumber())).length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		progressText.setText(ss);

		testType = currentTest.getType();
		if (testType == 0) {// 选择题
			optionsListView.setVisibility(View.VISIBLE);
			optionsLayout.setVisibility(View.GONE);

			// Full-width semicolons are normalised before splitting, so either separator works:
			// "a；b;c" yields a, b and c.
			String[] optionsStrings = currentTest.getOptions().replaceAll("；", ";").split(";");
			
			optionList.clear();
			for (String item : optionsStrings) {
				optionList.add(item);
			}
			
			optionsAdapter.notifyDataSetChanged();
		} else {// 填空题
			// Drops the old fields and rows, so a new fill-in question gets exactly one input per
			// blank.
			fillBlankFields.clear();
			optionsListView.setVisibility(View.GONE);
			optionsLayout.setVisibility(View.VISIBLE);
			fillBlankLayout.removeAllViews();
			String tempText = currentTest.getOptions();

			// the bound is the number of "&", counted once before the text is rewritten
			for (int i = 0, blanks = tempText.split("&", -1).length - 1; i < blanks; i++) {
				// Replaces the leftmost remaining "&" with an underlined, numbered placeholder;
				// the inserted text writes "**" instead of "&" so later passes cannot match it.
				tempText = tempText.replaceFirst("&", "<u><font color='#36b557'>**#160;**#160;**#160;**#160;"
						+ "(空" + (i + 1) + ")**#160;**#160;**#160;**#160;</font></u>");
				addFillBlankField(i);
			}
			// Only after every blank is placed are the "**" markers turned into "&", which forms
			// the HTML entities that Html.fromHtml renders.
			tempText = tempText.replace("**", "&");
			fillBlankText.setText(Html.fromHtml(tempText));
		}
	}

	@Override
	protected void initWidgets() {
		refreshButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);

		findViewById(R.id.setting_button).setOnClickListener(this);
		findViewById(R.id.reset_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.skip_button:
			finish();
			break;

		case R.id.refresh_button:
			// Hides both question layouts and blanks the texts before requesting a fresh test, so
			// no stale question shows while waiting for onResult.
			optionsListView.setVisibility(View.GONE);
			optionsLayout.setVisibility(View.GONE);
			wordText.setText("");
			progressText.setText("");
			presenter.beginBasicTest(MyApp.getInstance().getUserModel().getUserId(),
					MyApp.getInstance().getUserModel().getLoginTime(), langCode);
			showState(3);
			break;
		case R.id.submit_button:
			if (testType == 0) {// 选择题
				if (checkBox != null && checkBox.isChecked()) {
					presenter.submitAnswer(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance()
									.getUserModel().getLoginTime(),
									String.valueOf(currentTest.getApplyId()),
									String.valueOf(currentTest.getTestQuestionId()),
									optionList.get(selectedIndex),
									String.valueOf(currentTest.getType()));
				}else{
					ToastUtil.show(activity, R.string.msg_basics_choice);
				}
			} else if (testType == 1) {// 填空题
				// Answers are joined with ";" and the trailing ";" is cut, so "cat" and "dog"
				// become "cat;dog"; the first empty field shows a toast and stops the whole
				// submission.
				String result = "";
				for (EditText fillBlankText : fillBlankFields) {
					if(fillBlankText.getText().toString() == null || "".equals(fillBlankText.getText().toString())){
						ToastUtil.show(activity, R.string.msg_basics_fillblank);
						return;
					}
					result += fillBlankText.getText().toString() + ";";
				}
				result = result.substring(0, result.length() - 1);
				presenter.submitAnswer(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance()
						.getUserModel().getLoginTime(),
						String.valueOf(currentTest.getApplyId()),
						String.valueOf(currentTest.getTestQuestionId()),result,
						String.valueOf(currentTest.getType()));
			}
			
			break;
		case R.id.reset_button:
			// With no loaded question there is no apply id to change, so the test is started again
			// instead.
			if (currentTest == null) {
				presenter.beginBasicTest(MyApp.getInstance().getUserModel().getUserId(),
						MyApp.getInstance().getUserModel().getLoginTime(), langCode);
				return;
			}
			presenter.changeQuestion(MyApp.getInstance().getUserModel().getUserId(),
					MyApp.getInstance().getUserModel().getLoginTime(), String.valueOf(currentTest.getApplyId()));
			break;
		}
	}

}
