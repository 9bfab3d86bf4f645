/*
 * Reacts to any key on the dialog, not only Back, and to both press and release. It returns result
 * code 100 with the item position as the extra "position", finishes the detail activity, and
 * returns false.
 */
package com.dalvotor.trycan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

class TranslationBackKeyListener implements DialogInterface.OnKeyListener {
	final TranslationDetailActivity activity;

	TranslationBackKeyListener(TranslationDetailActivity translationDetailActivity) {
		activity = translationDetailActivity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		Intent intent = new Intent();
		intent.putExtra("position", activity.position);
		activity.setResult(100, intent);
		activity.finish();
		return false;
	}
}
