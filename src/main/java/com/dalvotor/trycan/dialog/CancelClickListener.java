/*
 * Click handler for the dialog's negative button; it only dismisses the ConfirmDialog it was
 * created with.
 */
package com.dalvotor.trycan.dialog;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	CancelClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}
	final ConfirmDialog dialog;
}
