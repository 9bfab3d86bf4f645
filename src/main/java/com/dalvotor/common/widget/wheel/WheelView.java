/*
 * Draws a non-cyclic picker wheel. Item views from the adapter are kept in a vertical LinearLayout
 * that has no parent, so this view measures, lays out and draws that layout itself, shifted so the
 * current item sits between two center lines. Touches go to the WheelScroller. doScroll turns the
 * accumulated pixel offset into changes of current item, which setCurrentItem announces.
 * WheelRecycler takes back views that leave the needed range and supplies views for new ones.
 */
package com.dalvotor.common.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotor.common.widget.wheel.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮控件。当前项显示在中间两条线之间，上下拖动或快速滑动切换当前项。
 * <p/>
 * 项目视图放在一个竖直的 LinearLayout 中，只保留可见范围内的项目，其余交给 WheelRecycler 复用。
 */
public class WheelView extends View {

	// 当前项
	private int currentItem = 0;
	// 可见项数
	private int visibleItems = 5;
	// 项高度，由第一个项目视图量得
	private int itemHeight = 0;
	// 数据适配器
	private WheelViewAdapter viewAdapter;
	// 项目布局及其第一项的索引
	private LinearLayout itemsLayout;
	/**
	 * Adapter index shown by the layout's first child; it can be negative or past the last item,
	 * where empty item views fill the slot.
	 */
	private int firstItem;

	// 以下字段由 WheelScrollListener 读写
	WheelScroller scroller;
	boolean scrolling;
	// 当前项相对中间位置的偏移，单位 px，正值表示内容向下移动
	int scrollOffset;

	private WheelRecycler recycler = new WheelRecycler(this);
	private DataSetObserver dataObserver = new WheelDataObserver(this);
	private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
	private Paint linePaint = new Paint();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new WheelScroller(context, new WheelScrollListener(this));
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		linePaint.setColor(0xFF4A90E2);
		linePaint.setStrokeWidth(2);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	/**
	 * Moves dataObserver from the old adapter to the new one, then drops every cached view and the
	 * offset, so views built by the old adapter are never shown for the new one.
	 */
	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerObserver(dataObserver);
		}
		updateItems(true);
		requestLayout();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 设置当前项。索引超出数据范围时忽略；当前项改变时通知监听。
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		// Zeroing the offset centers the new item exactly; doScroll saves the offset before this
		// call and restores the remainder after it.
		scrollOffset = 0;
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, currentItem);
		}
		invalidate();
	}

	/**
	 * 此滚轮不循环：第一项之前和最后一项之后显示空项目
	 */
	boolean isCyclic() {
		return false;
	}

	// 滚动开始和结束的通知点；此应用不监听滚动过程，只监听当前项的改变
	void notifyScrollingStarted() {
	}

	void notifyScrollingFinished() {
	}

	/**
	 * 数据改变时更新项目视图
	 * 
	 * @param clearCaches
	 *            true 时丢弃缓存的视图并回到无偏移位置，false 时回收现有视图以便用新数据重建
	 */
	void updateItems(boolean clearCaches) {
		if (clearCaches) {
			recycler.clearAll();
			itemsLayout.removeAllViews();
			scrollOffset = 0;
		} else if (viewAdapter != null) {
			// ItemsRange(0, 0) contains no index, so no child counts as inside the range; the next
			// buildItems adds views built from the new data.
			firstItem = recycler.recycleInvisible(itemsLayout, firstItem, new ItemsRange(0, 0));
		}
		invalidate();
	}

	/**
	 * 滚动 delta 像素。偏移超过半项时当前项随之改变，偏移相应减去整项的高度；到达两端后偏移继续累积，
	 * 由 WheelScrollListener 限制并在校正时滚回。
	 */
	void doScroll(int delta) {
		scrollOffset += delta;
		int height = getItemHeight();
		if (height == 0 || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		// Example with height 40 and currentItem 5: offset 50 rounds to 1, so item 4 becomes
		// current and 10 px remain; offset -70 rounds to -2, so item 7 becomes current, again
		// leaving 10.
		int count = Math.round((float) scrollOffset / height);
		int pos = currentItem - count;
		// Clamped at the ends. With currentItem 1 and offset 120, count is 3 and pos is -2; these
		// are cut to pos 0 and count 1, so 80 px of offset remain past the first item.
		if (pos < 0) {
			count = currentItem;
			pos = 0;
		} else if (pos >= viewAdapter.getItemsCount()) {
			count = currentItem - viewAdapter.getItemsCount() + 1;
			pos = viewAdapter.getItemsCount() - 1;
		}
		int offset = scrollOffset;
		setCurrentItem(pos);
		scrollOffset = offset - count * height;
		invalidate();
	}

	private int getItemHeight() {
		// Read from the first child once its measured height is nonzero, and kept even after a new
		// adapter, so all items are taken to share that height; 0 means nothing has been measured
		// yet.
		if (itemHeight == 0 && itemsLayout.getChildCount() > 0) {
			itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
		}
		return itemHeight;
	}

	/**
	 * 需要显示的项目范围：中间项上下各半屏再多一项，加上滚动偏移带进来的项目
	 */
	private ItemsRange getItemsRange() {
		int half = visibleItems / 2 + 1;
		int first = currentItem - half;
		int last = currentItem + half;
		int height = getItemHeight();
		if (height > 0) {
			half = Math.max(half, getHeight() / height / 2 + 1);
			first = currentItem - half;
			last = currentItem + half;
			// Integer division truncates toward zero: offset 90 gives shift 2 and adds two items
			// before the range, while offset -90 gives -2 and adds two after it.
			int shift = scrollOffset / height;
			if (shift > 0) {
				first -= shift;
			} else {
				last -= shift;
			}
		}
		return new ItemsRange(first, last - first + 1);
	}

	/**
	 * 回收范围外的项目视图，补齐范围内缺少的项目
	 */
	private void buildItems() {
		ItemsRange range = getItemsRange();
		firstItem = recycler.recycleInvisible(itemsLayout, firstItem, range);
		// An empty layout restarts at range.first; views are then added in front until the first
		// child is range.first, and behind until the last child is range.last.
		if (itemsLayout.getChildCount() == 0) {
			firstItem = range.getFirst();
			itemsLayout.addView(getItemView(firstItem), itemParams());
		}
		while (firstItem > range.getFirst()) {
			firstItem--;
			itemsLayout.addView(getItemView(firstItem), 0, itemParams());
		}
		for (int i = firstItem + itemsLayout.getChildCount(); i <= range.getLast(); i++) {
			itemsLayout.addView(getItemView(i), itemParams());
		}
	}

	private View getItemView(int index) {
		// Indices outside the data get an empty item view from the cached pool instead of adapter
		// data; callers have already checked that viewAdapter is not null.
		if (index < 0 || index >= viewAdapter.getItemsCount()) {
			return viewAdapter.getEmptyItemView(recycler.pollCachedView(), itemsLayout);
		}
		return viewAdapter.getItemView(index, recycler.pollVisibleView(), itemsLayout);
	}

	private LinearLayout.LayoutParams itemParams() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void measureItems(int widthSpec) {
		itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int horizontalPadding = getPaddingLeft() + getPaddingRight();
		int width = getSuggestedMinimumWidth();
		if (viewAdapter != null) {
			buildItems();
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int widthSize = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding);
			measureItems(MeasureSpec.makeMeasureSpec(widthSize,
					widthMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
			width = Math.max(width, itemsLayout.getMeasuredWidth() + horizontalPadding);
		}
		// Example: items 40 px high, 5 visible and no padding give 200; before any item is
		// measured, the item height is 0 and only padding and the minimum count.
		int height = Math.max(getSuggestedMinimumHeight(),
				getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		buildItems();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		measureItems(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
		itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());

		int height = getItemHeight();
		int centerTop = (getHeight() - height) / 2;
		canvas.save();
		// Example: a view height of 200 and an item height of 40 give centerTop 80; with
		// currentItem 10 and firstItem 5, the current item's child sits at y 200 in the layout and
		// is drawn at 80 plus scrollOffset.
		canvas.translate(getPaddingLeft(), centerTop - (currentItem - firstItem) * height + scrollOffset);
		itemsLayout.draw(canvas);
		canvas.restore();

		// 中间选中项的上下边线
		canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
		canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}
		// 拖动时不让外层的滚动容器拦截事件
		if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return scroller.onTouchEvent(event);
	}
}
