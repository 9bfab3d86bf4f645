// Stand-in for the swipe menu list: a ListView whose rows, while a menu creator is set, carry a
// menu that a swipe to the left opens (and one to the right closes); a click on a menu item
// reaches the OnMenuItemClickListener, and the menu closes unless the listener returns true.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

public class MySwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** A menu item was clicked; true keeps the menu open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    SwipeMenuCreator menuCreator;
    OnMenuItemClickListener menuItemClickListener;
    int openPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private int downPosition;

    public MySwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new SwipeMenuAdapter(this, adapter));
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    /** Opens the menu of the row at position, or closes every menu for INVALID_POSITION. */
    void openMenu(int position) {
        openPosition = position;
        invalidateViews();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = pointToPosition((int) downX, (int) downY);
        } else if (ev.getAction() == MotionEvent.ACTION_UP && menuCreator != null
                && downPosition != INVALID_POSITION) {
            float swiped = ev.getX() - downX;
            if (Math.abs(swiped) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(swiped) > Math.abs(ev.getY() - downY)) {
                openMenu(swiped < 0 ? downPosition : INVALID_POSITION);
                // A swipe is no click on the row.
                ev.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
