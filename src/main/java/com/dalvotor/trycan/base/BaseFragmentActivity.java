/*
 * Runs the same startup as BaseActivity for fragment-capable activities: the title bar is removed,
 * the subclass builds contentView in initData, the view is installed, and initViews, initWidgets
 * and bindListeners run in that order before the keyboard is hidden and the activity is registered
 * with MyApp. Unlike BaseActivity it adds no touch listener for hiding the keyboard and offers no
 * loading methods.
 */
package com.dalvotor.trycan.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvotor.common.widget.dialog.LoadingDialog;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;

/**
 * Activity基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
	protected View contentView;
	public Activity activity;
	public LayoutInflater inflater;
	protected String tipText="";
	private LoadingDialog loadingDialog = null;

	private void init() {
		initViews(); // 初始化界面
		initWidgets(); // 初始化监听
		bindListeners(); // 初始化数据
	}

	protected abstract void initViews();

	protected abstract void initData(Bundle bundle);

	protected abstract void bindListeners();

	protected abstract void initWidgets();

	/**
	 * onCreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		inflater = getLayoutInflater();
		initData(savedInstanceState);
		setContentView(contentView);
		init();
		 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); 
		MyApp.getInstance().registerActivity(activity);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * back
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applied after the default back handling so the closing transition slides in from the
		// left and out to the right.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
