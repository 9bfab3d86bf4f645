/*
 * Lists the user's translations in a pull-to-refresh list paged 20 at a time, with all setup done
 * in initViews. A first load is posted 200 ms after setup. Pulling down reloads page 1 and pulling
 * up asks for the next page through ApiRequests.getMyTrans with a TranslationResponseCallback.
 * When offline, a load-more page is rolled back and the translations count picks between the
 * no-network empty view and a toast. parseTranslations returns one page's models and appends them
 * to translations.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.translation.TranslationAdapter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.MyTranslationModel;

import java.util.ArrayList;
import java.util.List;

public class MyTranslationActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {

    RelativeLayout headerLayout;
    TextView titleText;
    PullToRefreshListView listView;

    TranslationAdapter adapter;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private Button retryButton;

    /**
     * 1-based page number sent with each request; pull-down resets it to 1 and pull-up advances
     * it.
     */
    int pageIndex = 1;
    int pageSize = 20;

    /**
     * Collects every parsed translation; nothing in this class clears it, and only its size
     * chooses the offline feedback.
     */
    ArrayList<Object> translations = new ArrayList<Object>();

    /**
     * -1 shows the no-network text and icon. 0 shows the empty-translation text and icon plus the
     * retry button, whose click goes to TranslationAddClickListener. Other values change nothing,
     * and -1 does not hide a retry button shown earlier.
     */
    void showEmptyState(int state) {
        switch (state) {
            case -1:
                emptyText.setText(R.string.no_internet);
                emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_no_internet), null, null);
                emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49));
                break;

            case 0:
                emptyText.setText(R.string.no_translation);
                // New layout params replace the text's own, with full width, wrapped height and a
                // 46 dp top margin.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtil.dpToPx(activity, 46), 0, 0);
                emptyText.setLayoutParams(params);
                emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_no_translation), null, null);
                emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 35));
                retryButton.setVisibility(View.VISIBLE);
                retryButton.setOnClickListener(new TranslationAddClickListener(this));
                break;
        }
    }

    public List<Object> parseTranslations(String responseMessage) {
        // Returns an empty list, without touching translations, when listFromJson gives null or no
        // items.
        List<Object> _translations = new ArrayList<Object>();
        List<MyTranslationModel> myTranslationModels = MyTranslationModel.listFromJson(responseMessage);
        if (myTranslationModels == null || myTranslationModels.size() == 0) {
            return _translations;
        }
        for (MyTranslationModel model : myTranslationModels) {
            _translations.add(model);
            translations.add(model);
        }
        return _translations;
    }

    @Override
    protected void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.head_back);
        headerLayout.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.header_title);
        titleText.setText(R.string.some_one_translate_me);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_text);
        retryButton = (Button) findViewById(R.id.retry);
        listView = (PullToRefreshListView) findViewById(R.id.pull_list);
        // The refresh listener is attached before the first load is posted below.
        listView.setOnRefreshListener(this);
        ListView list = listView.getRefreshableView();
        adapter = new TranslationAdapter(this);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        list.setAdapter(adapter);
        // The first load starts from TranslationRefreshTask 200 ms later, not directly from
        // initViews.
        new Handler().postDelayed(new TranslationRefreshTask(this), 200);
        listView.setEmptyView(emptyLayout);
        emptyLayout.setOnClickListener(new TranslationRefreshClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_my_translation, null);
        activity = this;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageIndex = 1;
        loadTranslations(false);
    }

    public void loadTranslations(boolean isLoadMore) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiRequests.getMyTrans(MyApp.getInstance().getUserModel().getUserId(), MyApp.getInstance().getUserModel().getLoginTime(), pageSize + "", pageIndex + "", new TranslationResponseCallback(this, activity, isLoadMore));
        } else {
            new Handler().postDelayed(new TranslationHideLoadingTask(this), 100);
            // Example: pulling up from page 2 sets 3, and offline this returns it to 2, while a
            // pull-down stays at 1.
            pageIndex -= isLoadMore ? 1 : 0;
            if (translations.size() <= 0) {
                showEmptyState(-1);
            } else {
                ToastUtil.show(activity, R.string.no_internet_scroll);
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page number is incremented before the request; a failed or offline load takes it back.
        pageIndex++;
        loadTranslations(true);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initWidgets() {

    }

    @Override
    public void onClick(View v) {

    }
}
