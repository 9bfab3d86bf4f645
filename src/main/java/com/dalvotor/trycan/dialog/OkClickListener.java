/*
 * Click handler for the dialog's positive button; it only dismisses its ConfirmDialog.
 */
package com.dalvotor.trycan.dialog;

import android.view.View;

class OkClickListener implements android.view.View.OnClickListener {
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	OkClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}
	final ConfirmDialog dialog;
}
