/*
 * Shows the user's language directions in a ListView and passes them on to SelectLanguageActivity.
 * bindListeners copies the text of each direction in MyApp's user model into selectedLanguages,
 * attaches a LanguageListAdapter built with this activity, and then requests the directions
 * through ApiRequests with a callback that also receives this activity. The setting button bundles
 * languageList and selectedLanguages and starts SelectLanguageActivity for a result.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.LanguageResponse;
import com.dalvotor.trycan.model.LoginLanguageResponse;
import com.dalvotor.trycan.model.MyLanguageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's language directions; its setting button opens SelectLanguageActivity with them.
 */
public class BasicsListActivity extends BaseActivity implements OnClickListener {

	private Button backButton;
	private LanguageListAdapter languageAdapter;
	/**
	 * Sent to SelectLanguageActivity under the "language" key; it may still be null when the
	 * setting button is pressed.
	 */
	List<LanguageResponse> languageList;
	/**
	 * Filled once in bindListeners with one entry per direction of the logged-in user; only the
	 * text is copied into each MyLanguageResponse.
	 */
	List<MyLanguageResponse> selectedLanguages = new ArrayList<MyLanguageResponse>();

	@Override
	protected void initViews() {
		backButton = (Button) findViewById(R.id.back_button);
		titleView = (TextView) findViewById(R.id.title_text);
		findViewById(R.id.right_button).setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_basics_listview, null);
		this.activity = this;
	}

	/**
	 * 载入数据列表
	 */
	public void loadLanguageList(boolean isMoreLoading) {
		// Each call builds a new adapter and replaces the list's previous one.
		ListView languageListView = (ListView) findViewById(R.id.mylistview);
		languageAdapter = new LanguageListAdapter(this);
		languageListView.setAdapter(languageAdapter);
	}

	@Override
	protected void bindListeners() {
		titleView.setText(R.string.basics_title);
		// Reads the user model held by MyApp, so a user must already be logged in when this screen
		// opens.
		for (LoginLanguageResponse item : MyApp.getInstance().getUserModel().getLanguageDirections()) {
			MyLanguageResponse myLanguageResponse = new MyLanguageResponse();
			myLanguageResponse.setText(item.getText());
			selectedLanguages.add(myLanguageResponse);
		}

		// The adapter is attached before the server request is sent.
		loadLanguageList(false);
		ApiRequests.getLanguageDirections(new BasicsLanguageListResponseCallback(this, activity));
	}

	@Override
	protected void initWidgets() {
		backButton.setOnClickListener(this);
		findViewById(R.id.setting_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.setting_button:
			intent = new Intent(activity, SelectLanguageActivity.class);
			Bundle bundle = new Bundle();

			// 把数据放到bundle里
			bundle.putSerializable("language", (Serializable) languageList);
			// Both lists go into one Bundle under "language" and "strings", and that Bundle is
			// stored in the intent under "lang"; the Serializable casts rely on the lists being
			// serializable, as ArrayList is.
			bundle.putSerializable("strings", (Serializable) selectedLanguages);
			intent.putExtra("lang", bundle);
			// Request code 1 identifies this launch when SelectLanguageActivity returns a result.
			startActivityForResult(intent, 1);
			break;
		}
	}

}
