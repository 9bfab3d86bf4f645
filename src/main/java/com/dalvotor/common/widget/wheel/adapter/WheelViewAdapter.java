package com.dalvotor.common.widget.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 定义滚轮控件数据的适配器接口。
 */
public interface WheelViewAdapter {

	/**
	 * 该接口用来获得项目的视图。
	 * 
	 * @param index
	 *            项目的索引来获取。
	 * @param recycleView
	 *            可以返回的视图。如果是空的，你需要创建一个新的视图。
	 * 
	 * @return 索引指定项目的视图。
	 */
	public View getItemView(int index, View recycleView, ViewGroup container);

	/**
	 * 获取空项目的视图。
	 * 
	 * @return 返回的时候，滚轮中心包含空项目。它们不代表任何的数据，只是所需要的内容。
	 */
	public View getEmptyItemView(View recycleView, ViewGroup container);

	/**
	 * 提供数据源的项的计数
	 * 
	 * @return 项的计数
	 */
	public int getItemsCount();

	/**
	 * 注册一个观察者
	 * 
	 * @param observer
	 *            监听数据源的视图更新
	 */
	public void registerObserver(DataSetObserver observer);

	/**
	 * 注销观察者
	 * 
	 * @param observer
	 *            监听数据源的视图更新
	 */
	public void unregisterObserver(DataSetObserver observer);
}
