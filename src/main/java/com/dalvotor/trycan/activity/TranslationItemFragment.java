/*
 * One page of the list of words waiting to be translated, built when LazyFragment calls lazyInit.
 * lazyInit wires a pull-to-refresh list to TranslationListAdapter and posts an automatic refresh
 * after 500 ms. A pull calls loadData, which either shows an offline state or asks ApiRequests for
 * words through a TranslationResponseCallback2 that holds this fragment. parseTranslations turns a
 * JSON string into entries of the public items list. When a result arrives with a position,
 * onActivityResult drops that entry and reloads if fewer than three remain.
 */
package com.dalvotor.trycan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.common.util.NetworkUtils;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.common.widget.myviewpager.fragment.LazyFragment;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.model.TranslationModel;
import com.dalvotor.trycan.translation.TranslationListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 代翻译信息流，具体信息流的列表项目，由Fragment实现
 */
public class TranslationItemFragment extends LazyFragment
    implements PullToRefreshBase.OnRefreshListener2 {
  public PullToRefreshListView listView;
  TranslationListAdapter adapter;
  /**
   * Public and changed in place: parseTranslations returns this same list instance.
   */
  public ArrayList<Object> items = new ArrayList<Object>();
  Activity activity;
  /**
   * Reset to 1 by a pull-down and incremented by a pull-up.
   */
  int page = 1;
  private int position;
  private RelativeLayout emptyLayout;
  private TextView emptyText;

  @SuppressWarnings("deprecation")
  final void showEmptyState(int code) {
    // 在列表中显示空的提示图片
    switch (code) {

      case -1:
        emptyText.setText(R.string.no_connection);
        emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
            R.drawable.error_state1), null, null);
        emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49.0F));

        break;
      case 0:
        emptyText.setText(R.string.no_translation);
        emptyText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
            R.drawable.error_state), null, null);
        emptyText.setCompoundDrawablePadding(DensityUtil.dpToPx(activity, 49.0F));
        break;

    }
  }



  /**
   * 解析可翻译列表信息
   * 
   * @return 整洁后的可用翻译列表
   */
  public List<Object> parseTranslations(String remoteStr) {
    List<TranslationModel> translations = TranslationModel.listFromJson(remoteStr);
    // The list is replaced only when parsing yields at least one model. A null or empty result
    // keeps the previous items, so an empty response never clears the list.
    if (translations != null && translations.size() != 0) {
      items.clear();
      for (TranslationModel model : translations) {
        items.add(model);
      }
    }
    // Returns the field itself, so callers see later changes to it.
    return items;
  }



  @Override
  public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    // A pull-down restarts at page 1 and stamps the header with the current date and time.
    page = 1;
    String label = DateUtils.formatDateTime(getAppContext(), System.currentTimeMillis(),
        android.text.format.DateUtils.FORMAT_SHOW_TIME
            | android.text.format.DateUtils.FORMAT_SHOW_DATE
            | android.text.format.DateUtils.FORMAT_ABBREV_ALL);
    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    loadData(false);
  }

  public void loadData(boolean isLoadMore) {



    // When offline, StopLoadingRunnable runs 100 ms later. An empty list then shows the
    // no-connection state, while a filled list keeps its rows and only shows a toast.
    if (!NetworkUtils.isNetworkAvailable(activity)) {
      // 没有网络
      new Handler().postDelayed(new StopLoadingRunnable(this), 100);
      if (items.size() <= 0) {
        showEmptyState(-1);
      } else {
        ToastUtil.show(activity, R.string.momomo);
      }
    } else {
      // 有网络，请求API，拉取列表信息
      ApiRequests.getInstantTranslationWords(MyApp.getInstance().getUserModel().getUserId(),
          MyApp.getInstance().getUserModel().getLoginTime(), new TranslationResponseCallback2(
              this, activity, isLoadMore));
    }
  }

  @Override
  protected void lazyInit(Bundle savedInstanceState) {
    super.lazyInit(savedInstanceState);
    // The pager supplies "intent_int_position" in the arguments, so getArguments() must be
    // non-null.
    position = getArguments().getInt("intent_int_position");
    setContentView(R.layout.page_translations);
    activity = getActivity();

    listView = (PullToRefreshListView) findView(R.id.translations);
    emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
    emptyText = (TextView) findView(R.id.empty_text);

    listView.setOnRefreshListener(this);
    ListView lv = listView.getRefreshableView();
    adapter = new TranslationListAdapter(getActivity(), this);
    // Only pulling from the top is enabled.
    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    lv.setAdapter(adapter);
    // 延迟后自动刷新一次

    new Handler().postDelayed(new StartRefreshRunnable(this), 500);
    // The empty view is set after the adapter, and tapping it runs RefreshClickListener.
    listView.setEmptyView(emptyLayout);
    emptyLayout.setOnClickListener(new RefreshClickListener(this));



  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    page++;
    String label = DateUtils.formatDateTime(getAppContext(), System.currentTimeMillis(),
        android.text.format.DateUtils.FORMAT_SHOW_TIME
            | android.text.format.DateUtils.FORMAT_SHOW_DATE
            | android.text.format.DateUtils.FORMAT_ABBREV_ALL);
    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    loadData(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      // The -1 default is not a valid index, so the result must carry "position" or remove throws.
      int position = data.getIntExtra("position", -1);
      // Removes the index from both items and the adapter's items before invalidating the list
      // view.
      items.remove(position);
      adapter.items.remove(position);
      adapter.notifyDataSetInvalidated();
      // For example, with three entries one removal leaves two, which is below three, so the list
      // enters its refreshing state.
      if (items.size() < 3) {
        listView.setRefreshing(true);

      }
    }
  }
}
