// Stand-in for the PullToRefresh library's base view: a vertical layout holding the refreshable
// list, with a loading label above it and one below. A drag down that starts with the list at its
// top, or setRefreshing(), runs the pull-down listener; a drag up that starts with the list at
// its end runs the pull-up listener when the mode is BOTH; onRefreshComplete() ends the refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2 {
        void onPullDownToRefresh(PullToRefreshBase refreshView);

        void onPullUpToRefresh(PullToRefreshBase refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2 refreshListener2;
    private boolean refreshing;
    private boolean fromEnd;
    private float downY;
    private boolean downAtStart;
    private boolean downAtEnd;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LoadingLayout(context);
        footer = new LoadingLayout(context);
        refreshableView = createRefreshableView(context);
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    protected abstract T createRefreshableView(Context context);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2 listener) {
        refreshListener2 = listener;
    }

    public final void setEmptyView(View emptyView) {
        refreshableView.setEmptyView(emptyView);
    }

    /** The label of the refresh that is running: above the list, or below it for a pull-up. */
    public final LoadingLayout getLoadingLayoutProxy() {
        // Only one label here in this stub; the library's proxy sets the header and footer alike.
        return fromEnd ? footer : header;
    }

    /**
     * This stub ignores doScroll and shows the label at once; the library scrolls its header into
     * view when doScroll is true.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!refreshing) {
            startRefresh(false);
        }
    }

    /** Refreshes now, as a pull down would. */
    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Ends the refresh. */
    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private void startRefresh(boolean end) {
        refreshing = true;
        fromEnd = end;
        getLoadingLayoutProxy().setVisibility(VISIBLE);
        if (refreshListener2 != null) {
            if (end) {
                refreshListener2.onPullUpToRefresh(this);
            } else {
                refreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtStart = !refreshableView.canScrollList(-1);
            downAtEnd = !refreshableView.canScrollList(1);
        } else if (ev.getAction() == MotionEvent.ACTION_UP && !refreshing) {
            float pulled = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (pulled > slop && downAtStart) {
                startRefresh(false);
            } else if (-pulled > slop && downAtEnd && mode == Mode.BOTH) {
                startRefresh(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
