/*
 * Handles swipe-menu clicks on the registration language list. Only menu index 0 acts: it deletes
 * the row at that position from selectedLanguages and refreshes LanguageAdapter. When the last
 * language is removed, it adds a placeholder model, disables messageView and the action area,
 * restyles addLanguageButton, and calls setupListView(false).
 */
package com.dalvotor.trycan.activity;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.baoyz.swipemenulistview.MySwipeMenuListView;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.model.MyLanguageResponse;

class SwipeDeleteListener implements MySwipeMenuListView.OnMenuItemClickListener {
	final RegisterSelectLanguageActivity languageActivity;

	SwipeDeleteListener(RegisterSelectLanguageActivity registerSelectLanguageActivity) {
		languageActivity = registerSelectLanguageActivity;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		switch (index) {
		case 0:
			// Removing by index shifts later entries down, so notifyDataSetChanged follows at once
			// to keep LanguageAdapter's positions in line with the list.
			languageActivity.selectedLanguages.remove(position);
			languageActivity.languageAdapter.notifyDataSetChanged();

			// list is empty now: show the placeholder entry and disable input
			if (languageActivity.selectedLanguages.size() == 0) {
				MyLanguageResponse model = new MyLanguageResponse();
				model.setText(languageActivity.getResources().getString(R.string.myLanguage10));
				// The placeholder counts as a list item, so after this selectedLanguages holds
				// exactly one entry.
				languageActivity.selectedLanguages.add(model);

				languageActivity.messageView.setEnabled(false);
				languageActivity.findViewById(R.id.rl_action_function).setEnabled(false);
				languageActivity.addLanguageButton.setBackgroundResource(R.drawable.add_language_bg);
				// These layout params fully replace the button's previous ones: wrap-content size,
				// centred horizontally, and only an 18 dp top margin.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER_HORIZONTAL;
				params.setMargins(0, DensityUtil.dpToPx(languageActivity.activity, 18.0f), 0, 0);
				languageActivity.addLanguageButton.setLayoutParams(params);
				languageActivity.setupListView(false);
			}

			break;
		}

		return false;
	}
}
