package com.dalvotor.common.widget.wheel;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮的回收器。
 * <p/>
 * 该控件的回收器有两个部分： <li>数据源中存在的项目的回收视图。 <li>不在数据源中的项目（空项目）的回收视图。
 */
public class WheelRecycler {

	// 滚轮
	private WheelView wheelView;
	// 不在数据源中的项目的回收视图
	private List<View> outOfRangeCache;
	// 数据源中存在的项目的回收视图
	private List<View> visibleCache;

	/**
	 * 构造方法
	 * 
	 * @param wheelView
	 *            滚轮
	 */
	public WheelRecycler(WheelView wheelView) {
		// Items are sorted into two lists: out-of-range views and views for real data positions.
		// Both lists are created on the first push.
		this.wheelView = wheelView;
	}

	/**
	 * 获取集合中第一个元素，并将它从集合中移除
	 * 
	 * @param list
	 *            集合
	 * @return 集合中的第一个元素
	 */
	private View pollView(List<View> list) {
		// Returns null when the list is null or empty. The caller must then create a new view.
		View view = null;
		if (list != null && list.size() > 0) {
			view = list.get(0);
			list.remove(0);
		}
		return view;
	}

	/**
	 * 添加元素至集合
	 * 
	 * @param v
	 *            元素
	 * @param list
	 *            集合
	 * @return 返回处理后的集合
	 */
	private List<View> pushView(View v, List<View> list) {
		// The list is created lazily, so callers must store the returned list back into their
		// field.
		if (list == null) {
			list = new LinkedList<View>();
		}
		list.add(v);
		return list;
	}

	/**
	 * 回收单个视图。如果视图对应的项目在数据源中，则将其放在可见缓存中，否则将其放在屏幕外缓存中。
	 * 
	 * @param view
	 *            视图
	 * @param index
	 *            视图索引
	 */
	private void recycleView(View view, int index) {
		int count = wheelView.getViewAdapter().getItemsCount();
		// In cyclic mode every index, even a negative one or one past the end, counts as a data
		// item. Nothing then goes to the out-of-range cache.
		if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
			// 项目不在数据源中，放入屏幕外缓存
			this.outOfRangeCache = pushView(view, this.outOfRangeCache);
		} else {
			// 项目在数据源中，将其放置在可见缓存
			while (index < 0) {
				index = count + index;
			}
			index %= count;
			this.visibleCache = pushView(view, this.visibleCache);
		}
	}

	/**
	 * 回收不在指定范围内的项目。
	 * 
	 * @param container
	 *            布局容器
	 * @param index
	 *            布局中第一项的索引
	 * @param range
	 *            需要保留的项目范围
	 * @return 更新后的项目索引
	 */
	public int recycleInvisible(LinearLayout container, int index, ItemsRange range) {
		int i = 0;
		int firstItem = index;
		// Removing a child shifts the later children down, so i only advances when a child is
		// kept. index advances on every pass because it tracks the data position of the next
		// original child.
		while (i < container.getChildCount()) {
			if (!range.contains(index)) {
				// 项目不在范围内
				recycleView(container.getChildAt(i), index);
				container.removeViewAt(i);
				// Only removals at the head move the first item. For example, with a first index
				// of 5 and a range starting at 7, the children for 5 and 6 are both removed at i =
				// 0, and 7 is returned.
				if (i == 0) {
					// 已经回收第一个仍在显示的布局。调整索引
					firstItem++;
				}
			} else {
				i++;
			}
			index++;
		}
		return firstItem;
	}

	/**
	 * 如果可见缓存存在，从可见缓存中获取视图项。
	 */
	public View pollVisibleView() {
		return pollView(visibleCache);
	}

	/**
	 * 从屏幕外的缓存得到一个缓存的view项目。
	 */
	public View pollCachedView() {
		return pollView(outOfRangeCache);
	}

	/**
	 * 清除其缓存
	 */
	public void clearAll() {
		// The lists are emptied and kept for reuse. A null list means nothing has been recycled
		// into it yet.
		if (visibleCache != null)
			visibleCache.clear();
		if (outOfRangeCache != null)
			outOfRangeCache.clear();
	}
}
