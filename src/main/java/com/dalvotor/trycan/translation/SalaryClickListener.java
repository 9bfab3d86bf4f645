/*
 * Toggles one salary row between its summary amount and its detail panel, recording the open row
 * in the adapter's expandedPosition so that later binds draw it the same way. Types 1, 2 and 4 use
 * the main detail layout and type 3 the alternate one; clicks on any other type only refresh the
 * list.
 */
package com.dalvotor.trycan.translation;

import android.view.View;

import com.dalvotor.trycan.model.SalaryDetailsModel;

/**
 * 单击监听展开或收缩工资数据
 */
class SalaryClickListener implements View.OnClickListener {
	final SalaryDetailsAdapter adapter;
	private final SalaryDetailsModel model;
	private final SalaryHolder holder;
	private final int position;

	/**
	 * 构造方法
	 */
	SalaryClickListener(SalaryDetailsAdapter salaryDetailsAdapter, SalaryDetailsModel model, SalaryHolder holder, int position) {
		this.adapter = salaryDetailsAdapter;
		this.model = model;
		this.holder = holder;
		this.position = position;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// 这个方法用于告诉绑定到该适配器的视图对象底层数据已经发生变化，并且任何反映数据集的当前状态应该自我更新。
		this.adapter.notifyDataSetChanged();
		// Checks the panel's current visibility rather than expandedPosition, so a click opens a
		// closed panel or closes an open one; the list is redrawn on a later layout pass, by which
		// time expandedPosition has been updated here.
		if (model.getType() == 1 || model.getType() == 4 || model.getType() == 2) {
			// 收入
			holder.detailLayoutAlt.setVisibility(View.GONE);
			if (holder.detailLayout.getVisibility() == View.VISIBLE) {
				holder.detailLayout.setVisibility(View.GONE);
				holder.amountText.setVisibility(View.VISIBLE);
				adapter.expandedPosition = -1;
			} else {
				holder.detailLayout.setVisibility(View.VISIBLE);
				holder.amountText.setVisibility(View.GONE);
				adapter.expandedPosition = position;
			}
		} else if (model.getType() == 3) {
			// 支出
			holder.detailLayout.setVisibility(View.GONE);
			if (holder.detailLayoutAlt.getVisibility() == View.VISIBLE) {
				holder.detailLayoutAlt.setVisibility(View.GONE);
				holder.amountText.setVisibility(View.VISIBLE);
				adapter.expandedPosition = -1;
			} else {
				holder.detailLayoutAlt.setVisibility(View.VISIBLE);
				holder.amountText.setVisibility(View.GONE);
				adapter.expandedPosition = position;
			}
		}
	}
}
