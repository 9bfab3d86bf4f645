/*
 * Shows a paged list of the user's withdrawal records with pull-down refresh and pull-up paging.
 * Pull-down resets pageIndex to 1 and pull-up advances it. Both go through loadSalaryDetails,
 * which either requests one page of pageSize records for the logged-in user or, when offline,
 * takes back a paging step and shows the offline empty view or a toast. parseSalaryList turns a
 * JSON page into records and also collects them in salaryItems, whose size decides between the
 * empty view and a toast. The title action either opens WithdrawCashActivity or closes the screen,
 * depending on the "next" extra.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.translation.SalaryDetailsAdapter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.SalaryDetailsModel;
import com.dalvotor.trycan.model.UserSalaryDetailsModel;
import com.dalvotor.trycan.api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看提现详情
 * 
 */
public class SalaryDetailsActivity extends BaseActivity implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
	RelativeLayout headerLayout;
	TextView titleText;
	RelativeLayout actionLayout;
	TextView actionText;
	/**
	 * Read from the intent in bindListeners and passed unchanged to WithdrawCashActivity when the
	 * action opens it.
	 */
	private UserSalaryDetailsModel userSalaryDetails;

	/************************************** 加载数据 **********************************/
	PullToRefreshListView pullToRefreshList;
	private RelativeLayout emptyLayout;
	private TextView emptyText;

	/**
	 * One-based page number sent with each request; pageSize sets how many records a page asks
	 * for.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	SalaryDetailsAdapter salaryAdapter;
	/**
	 * Only the exact string "true" makes the title action open WithdrawCashActivity; null or any
	 * other value closes the screen.
	 */
	String nextFlag = "";
	/**
	 * Collects every record parsed from each page; loadSalaryDetails uses its size to tell whether
	 * anything has been shown yet.
	 */
	ArrayList<Object> salaryItems = new ArrayList<Object>();

	/** 更新EmptyView提示的内容 */
	void updateEmptyView(int type) {
		// Type -1 shows the offline message and icon, and 0 shows the empty-list message and icon;
		// other values leave the view unchanged.
		switch (type) {
		case -1: // 网络未连接
			emptyText.setText(R.string.network_disabled);
			emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
					.getDrawable(R.drawable.icon_no_network), null, null);
			emptyText.setCompoundDrawablePadding(DensityUtil.dip2px(activity, 49));
			break;
		case 0:
			emptyText.setText(R.string.message_empty_select_translator);
			emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
					.getDrawable(R.drawable.ic_no_translators), null, null);
			emptyText.setCompoundDrawablePadding(DensityUtil.dip2px(activity, 49));
			break;
		}
	}
	
	/**
	 * Returns only the records of this page while also appending them to salaryItems; a null or
	 * empty parse returns an empty list and adds nothing.
	 */
	public List<Object> parseSalaryList(String data) {
		ArrayList<Object> salaryDetails = new ArrayList<Object>();
		List<SalaryDetailsModel> items = SalaryDetailsModel.listFromJson(data);
		if (items == null || items.size() == 0)
			return salaryDetails;

		for (SalaryDetailsModel item: items) {
			salaryDetails.add(item);
			salaryItems.add(item);
		}

		return salaryDetails;
	}

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		if(intent != null){
			nextFlag = intent.getStringExtra("next");
		}
		
		emptyLayout = (RelativeLayout) findViewById(R.id.view_empty_text);
		emptyText = (TextView) findViewById(R.id.empty_text);
		
		/******* 头部 ********/
		headerLayout = (RelativeLayout) findViewById(R.id.rl_title_back);
		headerLayout.setVisibility(View.VISIBLE);

		titleText = (TextView) findViewById(R.id.tv_public_title);
		titleText.setText(R.string.view_details_withdraw);

		actionLayout = (RelativeLayout) findViewById(R.id.rl_action_function);
		actionLayout.setVisibility(View.VISIBLE);

		actionText = (TextView) findViewById(R.id.tv_public_title_action);
		/** ************************************** 加载数据 ********************************** */
		pullToRefreshList = (PullToRefreshListView) findViewById(R.id.list_pager);
		pullToRefreshList.setOnRefreshListener(this);
		
		ListView actualListView = pullToRefreshList.getRefreshableView();

		salaryAdapter = new SalaryDetailsAdapter(this);

		// BOTH enables pull-down refresh and pull-up paging, the two callbacks below.
		pullToRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
		actualListView.setAdapter(salaryAdapter);

		// The first load is posted 200 ms later through ReloadSalaryRunnable rather than started
		// directly.
		new Handler().postDelayed(new ReloadSalaryRunnable(this), 200);

		pullToRefreshList.setEmptyView(emptyLayout);
		
		// Tapping the empty view runs ReloadSalaryClickListener, so the user can retry from there.
		emptyLayout.setOnClickListener(new ReloadSalaryClickListener(this));

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_view_details_of,
				null);
		activity = SalaryDetailsActivity.this;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// A refresh always starts again from the first page.
		pageIndex = 1;
		// Stamps the refresh header with the current date and time in abbreviated form.
		String label = DateUtils.formatDateTime(getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		
		loadSalaryDetails(false);
	}
	
	public void loadSalaryDetails(boolean isLoadMore) {
		// When offline, nothing is requested. After a pull-up that moved pageIndex from 3 to 4, it
		// falls back to 3, so the next pull-up asks for page 4 again.
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			// Hiding the loading state is posted 100 ms later through HideSalaryLoadingRunnable
			// rather than done at once.
			new Handler().postDelayed(new HideSalaryLoadingRunnable(this), 100);
			// A pull-up that loads nothing takes its page back.
			pageIndex -= isLoadMore ? 1 : 0;
			// With no records shown yet, the offline empty view explains the blank list; otherwise
			// the existing records stay and only a toast appears.
			if (salaryItems.size() <= 0) {
				updateEmptyView(-1);
			} else {
				ToastUtil.show(activity, R.string.no_network);
			}
		} else {
			// Page size and index are sent as strings, such as "20" and "1" for the first page,
			// together with the current user's id and login time; isLoadMore is passed to
			// SalaryResponseCallback.
			ApiRequests.getUserSalaryDetails(MyApp.getInstance().getUserModel()
					.getUserId(), MyApp.getInstance().getUserModel()
					.getLoginTime(), pageSize + "", pageIndex + "",
					new SalaryResponseCallback(this, activity,
							isLoadMore));
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Advances the page before loading; loadSalaryDetails takes the step back if offline.
		pageIndex++;
		String label = DateUtils.formatDateTime(getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		loadSalaryDetails(true);
	}

	@Override
	protected void bindListeners() {
		// Uses actionText, so initViews must already have run.
		actionText.setText(R.string.direct_translate_done);
		
		userSalaryDetails = (UserSalaryDetailsModel) getIntent().getSerializableExtra("userSalaryDetailsModel");
	}

	@Override
	protected void initWidgets() {
		actionLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_action_function:
			// Opens WithdrawCashActivity with request code 10, passes the withdrawal details on,
			// and sets "next" to "false" for it.
			if (nextFlag != null && "true".equals(nextFlag)) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("userSalaryDetailsModel", userSalaryDetails);
				intent.putExtras(bundle);
				intent.putExtra("next", "false");
				ActivityUtils.startActivityForResult(intent, activity, WithdrawCashActivity.class, 10);
			} else {
				finish();
			}
			break;
		}
	}
}
