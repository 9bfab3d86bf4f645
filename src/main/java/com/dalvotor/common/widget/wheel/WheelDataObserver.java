/*
 * Forwards adapter data notifications to the wheel, passing false to updateItems for a change and
 * true for an invalidation.
 */
package com.dalvotor.common.widget.wheel;

import android.database.DataSetObserver;

class WheelDataObserver extends DataSetObserver {
	final WheelView wheelView;

	WheelDataObserver(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/*
	 * (non-Javadoc)
	 * @see android.database.DataSetObserver#onChanged()
	 */
	@Override
	public void onChanged() {
		wheelView.updateItems(false);
	}

	/*
	 * (non-Javadoc)
	 * @see android.database.DataSetObserver#onInvalidated()
	 */
	@Override
	public void onInvalidated() {
		wheelView.updateItems(true);
	}
}
