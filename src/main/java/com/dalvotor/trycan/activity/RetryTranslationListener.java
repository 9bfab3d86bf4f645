/*
 * Dismisses the confirm dialog first, then calls submitter.giveUp with the user's id and login
 * time from MyApp plus the translation's id and list position. The body matches
 * SubmitTranslationListener, and MyApp must already hold a user model.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.dialog.ConfirmDialog;

class RetryTranslationListener implements android.view.View.OnClickListener {
	final TranslationDetailActivity activity;

	private final ConfirmDialog dialog;

	RetryTranslationListener(TranslationDetailActivity translationDetailActivity, ConfirmDialog confirmDialog) {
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
