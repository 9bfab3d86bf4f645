/*
 * Shows the settings screen with links to the agreement and privacy pages, an update check and
 * logout. A cached version JSON in preferences is compared with the installed version code to
 * decide whether to show a new-version badge. A tap on the update row opens the update dialog when
 * a newer version is already known. Otherwise it asks PersonalCenterPresenter to check, and the
 * answer arrives in onResult. Logout clears the user state, opens the login screen and closes the
 * other activities.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;
import com.dalvotor.trycan.dialog.ConfirmDialog;
import com.dalvotor.trycan.model.VersionResponse;
import com.dalvotor.trycan.account.PersonalCenterPresenter;

import org.apache.http.message.BasicNameValuePair;

/**
 * 设置
 * 
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener,
		ResultCallback {
	RelativeLayout headerLayout;
	RelativeLayout agreementLayout;
	RelativeLayout privacyLayout;
	RelativeLayout checkUpdateLayout;
	TextView updateBadge;

	private PersonalCenterPresenter versionChecker;
	/**
	 * Holds the last parsed version data, from the cache or from a check, and supplies what the
	 * update dialog shows.
	 */
	VersionResponse versionInfo;

	@Override
	protected void initViews() {
		headerLayout = (RelativeLayout) findViewById(R.id.rl_title_back);
		headerLayout.setVisibility(View.VISIBLE);

		titleView = (TextView) findViewById(R.id.tv_public_title);
		updateBadge = (TextView) findViewById(R.id.new_version_badge);
		titleView.setText(R.string.title_activity_setting);

		agreementLayout = (RelativeLayout) findViewById(R.id.rl_agreement);
		privacyLayout = (RelativeLayout) findViewById(R.id.rl_privacy);
		checkUpdateLayout = (RelativeLayout) findViewById(R.id.rl_check_update);
	}

	@Override
	public void onResult(int resultCode, String result) {
		// Code -1 shows the failure text as a toast, and code 2 carries the version JSON; other
		// codes are ignored.
		switch (resultCode) {
		case -1: // 访问失败
			ToastUtil.showText(activity, result);
			break;
		case 2:
			versionInfo = new Gson().fromJson(result, VersionResponse.class);

			// Compares integers: installed 12 against a reported "13" shows the dialog, while 13
			// against "13" only shows the up-to-date toast.
			if (MyApp.versionCode < Integer
					.valueOf(versionInfo.getVersionCode()).intValue()) {
				// The hasNewVersion flag means versionInfo holds a newer version, so later taps open
				// the dialog without another request.
				MyApp.hasNewVersion = true;
				showUpdateDialog(versionInfo);
			} else if (MyApp.versionCode >= Integer.valueOf(
					versionInfo.getVersionCode()).intValue()) {
				ToastUtil.showText(activity, "已是最新版本");

			}
			break;
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_setting, null);
		activity = SettingActivity.this;
	}

	@Override
	protected void bindListeners() {
		// Appending "" turns the stored value into a string. An empty string means no version was
		// cached, and the badge check is skipped.
		String versionStr = PreferenceUtils.get(activity, "version", "")
				+ "";
		if (!"".equals(versionStr)) {
			versionInfo = new Gson().fromJson(versionStr, VersionResponse.class);
			if (MyApp.versionCode < Integer
					.valueOf(versionInfo.getVersionCode()).intValue()) {
				MyApp.hasNewVersion = true;
				updateBadge.setVisibility(View.VISIBLE);
			}
		}

		// The presenter reports back through onResult because this activity is set as its
		// callback.
		versionChecker = new PersonalCenterPresenter(this.activity);
		versionChecker.setCallback(this);
	}

	@Override
	protected void initWidgets() {
		agreementLayout.setOnClickListener(this);
		privacyLayout.setOnClickListener(this);
		checkUpdateLayout.setOnClickListener(this);
		findViewById(R.id.tv_logout).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_agreement:
			// Both rows open MyWebViewActivity and differ only in the "type" parameter: "2" for
			// the agreement and "3" for privacy.
			ActivityUtils.startActivityWithParam(activity, MyWebViewActivity.class,
					new BasicNameValuePair("type", "2"));
			break;
		case R.id.rl_privacy:
			ActivityUtils.startActivityWithParam(activity, MyWebViewActivity.class,
					new BasicNameValuePair("type", "3"));
			break;
		case R.id.rl_check_update:
			// When a newer version is already known, versionInfo is shown again without a new
			// request.
			if (MyApp.hasNewVersion) {
				showUpdateDialog(versionInfo);
			} else {
				versionChecker.checkVersion();
			}
			break;
		case R.id.tv_logout:
			// Clears the user and login flags before opening login, then closes every other
			// activity.
			MyApp.loggedIn = false;
			MyApp.getInstance().setUserModel(null);
			ActivityUtils.startActivity(this.activity, LoginActivity.class);
			// The "exit" preference is set to true after the login screen is started.
			PreferenceUtils.put(activity, "exit", true);
			MyApp.getInstance().finishActivitiesExceptLogin();
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void showUpdateDialog(VersionResponse version) {
		// The title joins the dialog title string with the version name, and the message is the
		// version's content text.
		ConfirmDialog dialog = new ConfirmDialog(activity, getResources()
				.getString(R.string.dialog_title) + version.getVersionName(),
				version.getVersionContent(), R.string.dialog_cancel,
				R.string.dialog_confirm);
		dialog.show();
		dialog.messageView.setGravity(Gravity.LEFT);
		dialog.titleView.setGravity(Gravity.CENTER);

		// The negative button runs UpdateConfirmListener with the version, while the positive
		// button only dismisses the dialog.
		dialog.negativeButton
				.setOnClickListener(new UpdateConfirmListener(this, dialog,
						version));
		dialog.positiveButton.setOnClickListener(new DismissDialogListener(
				this, dialog));

		// Widens the dialog to the screen width minus 100 pixels after it is shown.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = MyApp.screenWidth - 100;
		dialog.getWindow().setAttributes(params);
	}
}
