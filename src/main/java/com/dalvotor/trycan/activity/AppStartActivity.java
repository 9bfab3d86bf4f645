/*
 * Chooses between a first-run guide and a splash screen. bindListeners reads the "is_first"
 * preference and either wires a ViewPager to an IndicatorView through a ViewPagerIndicator backed
 * by GuidePagerAdapter, or fades in the splash layout and hands control to SplashRunnable on a new
 * thread. The splash branch uses splashLayout, so initViews must run before bindListeners.
 * Analytics sessions are reported to MobclickAgent from onResume and onPause.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.widget.myviewpager.view.indicator.IndicatorView;
import com.dalvotor.common.widget.myviewpager.view.indicator.PageChangeListener;
import com.dalvotor.common.widget.myviewpager.view.indicator.ViewPagerIndicator;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base.BaseFragmentActivity;
import com.umeng.analytics.MobclickAgent;

public class AppStartActivity extends BaseFragmentActivity {

	/**
	 * One GuidePagerAdapter object serves as both the pager adapter and the page-change listener;
	 * the cast in bindListeners holds because this field is always built as a GuidePagerAdapter.
	 */
	private PageChangeListener pageChangeListener = new GuidePagerAdapter(this);
	private ViewPagerIndicator indicatorController;
	private FrameLayout splashLayout;

	@Override
	protected void initViews() {
		splashLayout = (FrameLayout) findViewById(R.id.layout_aniamtion);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_app_start_listview,
				null);
		this.activity = this;
	}

	@Override
	protected void initWidgets() {
	}

	@Override
	protected void bindListeners() {

		// Sets the gap, 3000 ms, after which returning to the app counts as a new analytics
		// session.
		MobclickAgent.setSessionContinueMillis(3000L);
		// Any stored value other than "3", including the "" default when nothing is stored, shows
		// the guide pages instead of the splash.
		if (!"3".equals("" + PreferenceUtils.getString(this, "is_first", ""))) {

			// 初始化引导页面各个视图控件
			ViewPager pager = (ViewPager) findViewById(R.id.pager);
			IndicatorView indicatorView = (IndicatorView) findViewById(R.id.indicator);

			indicatorController = new ViewPagerIndicator(indicatorView, pager);
			indicatorController.setAdapter((GuidePagerAdapter) pageChangeListener);
			indicatorController.setPageChangeListener(pageChangeListener);
			pager.setVisibility(View.VISIBLE);
		} else {

			// The splash goes from 30% to full opacity over 2000 ms while SplashRunnable runs on
			// its own thread.
			AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
			animation.setDuration(2000);
			splashLayout.startAnimation(animation);
			new Thread(new SplashRunnable(this)).start();
		}

	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
