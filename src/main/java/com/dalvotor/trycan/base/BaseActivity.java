/*
 * Provides the shared startup for plain activities: onCreate removes the title bar, lets the
 * subclass build contentView in initData, installs it, then runs initViews, initWidgets and
 * bindListeners in that order before hiding the soft keyboard and registering the activity with
 * MyApp. Touching the content area posts a task that hides the keyboard. One loading dialog is
 * created lazily by showLoading and dropped by dismissLoading, so a show after a dismiss builds a
 * new one.
 */
package com.dalvotor.trycan.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.widget.dialog.LoadingDialog;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;

/**
 * Activity基类
 */
public abstract class BaseActivity extends Activity {
	/**
	 * Base activity; subclasses build contentView in initData(Bundle) and should set activity,
	 * which is used for going back and for registering with the app.
	 */
	protected TextView titleView;
	public TextView messageView;
	public View contentView;
	public Activity activity;
	protected LayoutInflater inflater;
	protected String tipText="";
	private LoadingDialog loadingDialog = null;
	public void back(View view) {
		ActivityUtils.goBack(activity);
	}

	private void init() {
		initViews(); // 初始化界面
		initWidgets(); // 初始化监听
		bindListeners(); // 初始化数据
		// 触摸内容区域时隐藏输入法
		contentView.setOnTouchListener(new KeyboardHideTouchListener(this));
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
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		inflater = getLayoutInflater();
		initData(savedInstanceState);
		setContentView(contentView);
		 
		// init dereferences contentView, so initData must have assigned it or this throws a
		// NullPointerException.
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
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * 弹出加载提示对话框
	 */
	public void showLoading() {
		// Repeated calls reuse the same dialog until dismissLoading clears it, so loading dialogs
		// do not stack.
		if (this.loadingDialog == null) {
			this.loadingDialog = LoadingDialog.createDialog(this);
			loadingDialog.setMessage("");
		}
		this.loadingDialog.show();
	}

	/**
	 * 关闭提示对话框
	 */
	public void dismissLoading() {
		if (this.loadingDialog != null) {
			this.loadingDialog.dismiss();
			// Clearing the reference makes the next showLoading create a fresh dialog.
			this.loadingDialog = null;
			
		}
	}
}
