/*
 * Lets the user pick a language and one of its sub-languages from two linked wheels, then returns
 * the choice to the caller. onCreate reads the language list and the entries already chosen from
 * the "lang" bundle, builds the names for the first wheel and sets up both wheels. Turning the
 * language wheel rebuilds the second wheel from that language's list, while turning the second
 * wheel only updates the chosen sub-language. Confirming rejects a pair whose text already appears
 * among the chosen entries; otherwise it finishes with result code 20 carrying both names and both
 * codes.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.common.widget.wheel.OnWheelChangedListener;
import com.dalvotor.common.widget.wheel.WheelView;
import com.dalvotor.common.widget.wheel.adapter.ArrayWheelAdapter;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.model.LanguageResponse;
import com.dalvotor.trycan.model.MyLanguageResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageActivity extends Activity implements
		View.OnClickListener, OnWheelChangedListener {
	private WheelView languageWheel;
	private WheelView dialectWheel;
	private Button confirmButton;

	private List<LanguageResponse> languageList;
	private String[] languageNames;
	/**
	 * These four fields describe the wheels' current positions; updateSelection and onChanged keep
	 * them in step.
	 */
	protected String selectedLanguage;
	protected String selectedLanguageCode;
	protected String selectedDialect;
	protected String selectedDialectCode;
	/**
	 * Replaced in onCreate by the list passed in under "strings".
	 */
	private List<MyLanguageResponse> selectedLanguages = new ArrayList<MyLanguageResponse>();

	private void initViews() {
		languageWheel = (WheelView) findViewById(R.id.language_wheel);
		dialectWheel = (WheelView) findViewById(R.id.dialect_wheel);
		confirmButton = (Button) findViewById(R.id.confirm_button);
	}

	private void bindListeners() {
		languageWheel.addChangingListener(this);
		dialectWheel.addChangingListener(this);
		confirmButton.setOnClickListener(this);
		findViewById(R.id.select_language_root_view).setOnTouchListener(
				new SelectLanguageTouchListener(this));
	}

	private void setupWheels() {
		languageWheel.setViewAdapter(new ArrayWheelAdapter<String>(this,
				languageNames));
		languageWheel.setVisibleItems(3);
		dialectWheel.setVisibleItems(3);
		// Starts on the second item when there are more than two, for example index 1 of 5, and on
		// the first item otherwise, for example index 0 of 2.
		if (languageNames.length > 2) {
			languageWheel.setCurrentItem(1);
		} else {
			languageWheel.setCurrentItem(0);
		}
		updateSelection();
	}

	/**
	 * Reads the language at the first wheel's position and builds the names of its sub-languages.
	 * It gives those names to the second wheel and resets that wheel with the same more-than-two
	 * rule, then reads the sub-language at the new position.
	 */
	private void updateSelection() {
		int currentLanguage = languageWheel.getCurrentItem();
		selectedLanguage = languageList.get(currentLanguage).getText();
		selectedLanguageCode = languageList.get(currentLanguage)
				.getLanguageCode();
		String[] dialectNames = new String[languageList.get(currentLanguage)
				.getLanguages().size()];
		for (int i = 0; i < languageList.get(currentLanguage).getLanguages()
				.size(); i++) {
			dialectNames[i] = languageList.get(currentLanguage).getLanguages()
					.get(i).getText();
		}
		dialectWheel.setViewAdapter(new ArrayWheelAdapter<String>(this,
				dialectNames));

		if (dialectNames.length > 2) {
			dialectWheel.setCurrentItem(1);
		} else {
			dialectWheel.setCurrentItem(0);
		}

		selectedDialect = languageList.get(languageWheel.getCurrentItem())
				.getLanguages().get(dialectWheel.getCurrentItem()).getText();
		selectedDialectCode = languageList.get(languageWheel.getCurrentItem())
				.getLanguages().get(dialectWheel.getCurrentItem())
				.getLanguageCode();
	}

	private void confirmSelection() {
		// Builds the text the same way the caller formats its entries, for example "A  一  B". It
		// stops at the first entry with equal text, shows a toast and leaves the screen open.
		for (int i = 0; i < selectedLanguages.size(); i++) {
			String currentLanguage = "" + selectedLanguage + "  一  "
					+ selectedDialect;
			if (currentLanguage.equals(selectedLanguages.get(i).getText())) {
				ToastUtil.show(this, R.string.language_exists);
				return;
			}
		}

		Intent data = new Intent();
		data.putExtra("lang1", selectedLanguage);
		data.putExtra("lang2", selectedDialect);

		data.putExtra("code1", selectedLanguageCode);
		data.putExtra("code2", selectedDialectCode);

		// 20 is the result code the caller's onActivityResult handles; the extras lang1, lang2,
		// code1 and code2 are read there.
		ActivityUtils.finishWithResult(20,
				SelectLanguageActivity.this, data);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// A change on the language wheel replaces the whole second wheel; a change on the second
		// wheel only re-reads the sub-language name and code.
		if (wheel == languageWheel) {
			updateSelection();
		} else if (wheel == dialectWheel) {
			selectedDialect = languageList
					.get(languageWheel.getCurrentItem()).getLanguages()
					.get(dialectWheel.getCurrentItem()).getText();
			selectedDialectCode = languageList
					.get(languageWheel.getCurrentItem()).getLanguages()
					.get(dialectWheel.getCurrentItem()).getLanguageCode();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_button:
			confirmSelection();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_language);
		initViews();
		bindListeners();

		// Both lists come from the "lang" bundle the caller sends: "language" holds the directions
		// and "strings" holds the entries already chosen.
		languageList = (List<LanguageResponse>) getIntent().getBundleExtra(
				"lang").getSerializable("language");
		selectedLanguages = (List<MyLanguageResponse>) getIntent()
				.getBundleExtra("lang").getSerializable("strings");
		// languageNames must be filled before setupWheels runs, because setupWheels hands it to
		// the first wheel.
		languageNames = new String[languageList.size()];
		for (int i = 0; i < languageList.size(); i++) {
			languageNames[i] = languageList.get(i).getText();
		}

		setupWheels();
	}
}
