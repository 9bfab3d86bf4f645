/*
 * Turns each array element into a centered, single-line TextView showing String.valueOf, so a null
 * element reads as null, and turns indices beyond the array into blank rows. Recycled views are
 * cast to TextView and refilled, and observer calls have no effect.
 */
package com.dalvotor.common.widget.wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数组数据的滚轮适配器，每项显示为一行居中的文字
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

	private final Context context;
	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public View getItemView(int index, View recycleView, ViewGroup container) {
		TextView textView = recycleView != null ? (TextView) recycleView : createTextView();
		// An index outside the array throws here; WheelView asks for empty item views for those
		// positions instead.
		textView.setText(String.valueOf(items[index]));
		return textView;
	}

	/**
	 * 空项目：第一项之前和最后一项之后的空白行
	 */
	@Override
	public View getEmptyItemView(View recycleView, ViewGroup container) {
		TextView textView = recycleView != null ? (TextView) recycleView : createTextView();
		textView.setText("");
		return textView;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	/**
	 * The array never changes, so there is nothing to notify observers of.
	 */
	@Override
	public void registerObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterObserver(DataSetObserver observer) {
	}

	private TextView createTextView() {
		TextView textView = new TextView(context);
		// 固定行高：空项目与数据项、不同文字的项目都一样高
		textView.setHeight((int) (40 * context.getResources().getDisplayMetrics().density));
		textView.setGravity(Gravity.CENTER);
		textView.setMaxLines(1);
		textView.setTextSize(18);
		textView.setTextColor(0xFF333333);
		return textView;
	}
}
