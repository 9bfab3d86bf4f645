/*
 * Opens or closes the translation text of one row, keeping at most one row open by hiding the
 * adapter's previously selected text view before it records the new row as selected.
 */
package com.dalvotor.trycan.translation;

import android.view.View;

import com.dalvotor.trycan.model.MyTranslationModel;

/**
 * 翻译内容展开收起监听器
 */
class TranslationClickListener implements View.OnClickListener {
	final TranslationAdapter adapter;
	private final TranslationHolder holder;
	private final MyTranslationModel model;
	private final int position;

	/**
	 * 构造方法
	 * 
	 * @param translationAdapter
	 *            TranslationAdapter对象
	 * @param holder
	 *            TranslationHolder对象
	 * @param model
	 *            MyTranslationModel对象
	 * @param position
	 *            行索引
	 */
	TranslationClickListener(TranslationAdapter translationAdapter, TranslationHolder holder, MyTranslationModel model, int position) {
		this.adapter = translationAdapter;
		this.holder = holder;
		this.model = model;
		this.position = position;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// The row's current visibility decides the action; closing clears the adapter's selection
		// to null and -1, so getView then draws every row collapsed.
		if (this.holder.translationText.getVisibility() == View.VISIBLE) {
			this.holder.toggleText.setText("查看翻译");
			this.model.setSelected(false);
			this.holder.translationText.setVisibility(View.GONE);

			this.adapter.selectedView = null;
			this.adapter.selectedPosition = -1;
		} else {
			// After recycling, the stored view may now belong to another row; the rebind requested
			// below resets every row from the new selection in any case.
			if (this.adapter.selectedView != null) {
				this.adapter.selectedView.setVisibility(View.GONE);
			}
			this.holder.toggleText.setText("收起翻译");

			this.holder.translationText.setVisibility(View.VISIBLE);
			this.model.setSelected(true);

			this.adapter.selectedView = this.holder.translationText;
			this.adapter.selectedPosition = this.position;
			// Rebinds the rows, so the row closed above reads "查看翻译" again.
			this.adapter.notifyDataSetChanged();
		}
	}
}
