/*
 * Dismisses the confirm dialog, then calls submitter.giveUp with the current user's id and login
 * time from MyApp plus the open translation's id and list position. RetryTranslationListener makes
 * the same call, and MyApp must already hold a user model.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;

class SubmitTranslationListener implements android.view.View.OnClickListener {
	final TranslationDetailActivity activity;

	private final ConfirmDialog dialog;

	SubmitTranslationListener(TranslationDetailActivity translationDetailActivity, ConfirmDialog confirmDialog) {
		activity = translationDetailActivity;
		dialog = confirmDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		activity.submitter.giveUp(MyApp.getInstance().getUserModel().getUserId(),
				MyApp.getInstance().getUserModel().getLoginTime(), activity.translationModel.getId(), activity.position);
	}
}
