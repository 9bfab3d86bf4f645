/*
 * Lets a user build a list of language pairs during registration and pass their codes on to the
 * next registration screen. The list starts with one prompt entry. Tapping the add button opens
 * SelectLanguageActivity with the fetched language directions and the current entries, or fetches
 * the directions first when none are held. A result with code 20 replaces the prompt, appends the
 * chosen pair, enables the next action and turns on the swipe menu. The next action joins each
 * entry's two codes into a comma-separated string for RegisterActivity.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.MySwipeMenuListView;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.LanguageResponse;
import com.dalvotor.trycan.model.MyLanguageResponse;
import com.dalvotor.trycan.api.ApiRequests;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 注册时选择语言
 *
 */
public class RegisterSelectLanguageActivity extends BaseActivity implements
		View.OnClickListener {
	Button addLanguageButton;
	LanguageAdapter languageAdapter;
	/**
	 * Stays null until the language directions arrive; the add button checks it before opening the
	 * selector.
	 */
	List<LanguageResponse> languageList;
	/**
	 * Holds the entries shown in the list; it is also sent to the selector, which compares its
	 * input against each entry's text to reject duplicates.
	 */
	List<MyLanguageResponse> selectedLanguages = new ArrayList<MyLanguageResponse>();

	/**
	 * Converts density-independent pixels to pixels with the display metrics and truncates the
	 * result; for example 13dp at density 2.0 gives 26.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	@Override
	protected void initViews() {
		addLanguageButton = (Button) findViewById(R.id.register_add_button);
		titleView = (TextView) findViewById(R.id.tv_public_title);
		findViewById(R.id.rl_title_back).setVisibility(View.VISIBLE);
		findViewById(R.id.rl_action_function).setVisibility(View.VISIBLE);

		messageView = (TextView) findViewById(R.id.tv_public_title_action);
		messageView.setText(R.string.next);
		messageView.setEnabled(false);
		findViewById(R.id.rl_action_function).setEnabled(false);

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater
				.inflate(R.layout.activity_register_select_language, null);
		activity = RegisterSelectLanguageActivity.this;
	}

	/**
	 * 加载数据
	 */
	public void loadLanguages(boolean navigate) {
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			ToastUtil.show(activity, R.string.no_network);
		} else {
			// Only a user-started load shows the loading indicator; the first load from
			// bindListeners passes false and runs without it. The flag is also passed on to the
			// callback.
			if (navigate) {
				showLoading();
			}
			ApiRequests.getLanguageDirections(new LanguageListResponseCallback(
					this, activity, navigate));
		}
	}

	/**
	 * 设置列表
	 */
	public void setupListView(boolean showSwipeMenu) {
		MySwipeMenuListView listView = (MySwipeMenuListView) findViewById(R.id.language_listview);

		// A new adapter is created on each call, so the list is rebuilt whenever the swipe mode
		// changes.
		languageAdapter = new LanguageAdapter(this);
		listView.setAdapter(languageAdapter);
		LanguageMenuCreator creator = new LanguageMenuCreator(this);

		// The swipe menu stays off while only the prompt entry is shown, and it is switched on
		// after the first pair is added.
		if (showSwipeMenu) {
			listView.setMenuCreator(creator);
		} else {
			listView.setMenuCreator(null);
		}

		// listener for menu item click events
		listView.setOnMenuItemClickListener(new SwipeDeleteListener(this));
	}

	@Override
	protected void bindListeners() {
		titleView.setText(R.string.register_select_title);

		// Seeds the list with a single prompt entry so it is not empty before a pair is chosen;
		// onActivityResult removes that entry when its text starts with the prompt prefix.
		if (selectedLanguages.size() == 0) {
			MyLanguageResponse myLanguageResponse = new MyLanguageResponse();
			myLanguageResponse.setText(getResources().getString(
					R.string.register_title_prompt_message));
			selectedLanguages.add(myLanguageResponse);
		}

		// Any non-null "type" extra hides the back control.
		if (getIntent() != null && getIntent().getStringExtra("type") != null) {
			findViewById(R.id.rl_title_back).setVisibility(View.INVISIBLE);
		}
		setupListView(false);

		loadLanguages(false);
	}

	@Override
	protected void initWidgets() {
		addLanguageButton.setOnClickListener(this);
		findViewById(R.id.rl_action_function).setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The case is chosen by result code rather than request code; 20 is the code
		// SelectLanguageActivity finishes with.
		switch (resultCode) {
		case 20:

			if (selectedLanguages.size() > 0
					&& selectedLanguages
							.get(0)
							.getText()
							.indexOf(
									getResources()
											.getString(
													R.string.register_prompt_prefix)) == 0) {
				selectedLanguages.remove(0);
			}

			MyLanguageResponse myLanguageResponse = new MyLanguageResponse();
			StringBuffer selectedBuffer = new StringBuffer();
			selectedBuffer.append(data.getStringExtra("lang1"));
			// The separator must match the one SelectLanguageActivity builds, or its duplicate
			// check will not recognise this entry.
			selectedBuffer.append("  一  ");
			selectedBuffer.append(data.getStringExtra("lang2"));
			myLanguageResponse.setText(selectedBuffer.toString());

			myLanguageResponse.setCode1(data.getStringExtra("code1"));
			myLanguageResponse.setCode2(data.getStringExtra("code2"));

			selectedLanguages.add(myLanguageResponse);

			messageView.setEnabled(true);
			findViewById(R.id.rl_action_function).setEnabled(true);

			// Once a pair exists, restyles the add button and moves it to the right with 13dp top
			// and right margins.
			addLanguageButton.setBackgroundResource(R.drawable.add_green);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.RIGHT;
			params.setMargins(0, DensityUtil.dip2px(activity, 13), DensityUtil.dip2px(activity, 13), 0);
			addLanguageButton.setLayoutParams(params);
			setupListView(true);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_add_button:
			// With no directions yet, the tap starts a load with navigate set to true instead of
			// opening the selector.
			if (languageList != null && languageList.size() != 0) {
				Intent myIntent = new Intent(activity,
						SelectLanguageActivity.class);
				Bundle langBundle = new Bundle();
				langBundle.putSerializable("language",
						(Serializable) languageList);
				langBundle.putSerializable("strings",
						(Serializable) selectedLanguages);
				myIntent.putExtra("lang", langBundle);
				startActivityForResult(myIntent, 1);
			} else {
				loadLanguages(true);
			}
			break;
		case R.id.rl_action_function:
			// Each entry adds code1 and code2 run together plus a comma. For pairs (en, zh) and
			// (fr, de) this yields "enzh,frde,", and the substring below drops the final comma to
			// give "enzh,frde".
			StringBuffer languages = new StringBuffer();
			for (MyLanguageResponse item : selectedLanguages) {
				languages.append(item.getCode1());
				languages.append(item.getCode2());
				languages.append(",");
			}

			// 将语言数据传递到下一个页面
			Intent nextIntent = new Intent(activity, RegisterActivity.class);

			nextIntent.putExtra("lang", languages.toString().substring(0,
					languages.toString().length() - 1));

			startActivityForResult(nextIntent, 2);
			break;
		}
	}
}
