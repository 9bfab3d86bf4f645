/*
 * Leaves the guide screen for language registration on click. It stores "3" under is_first, the
 * same value SkipToLoginListener writes, then starts RegisterSelectLanguageActivity with the extra
 * type "0". Last, it finishes the guide activity so that Back does not return to it.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.view.View;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.PreferenceUtils;

class OpenRegisterLanguageListener implements android.view.View.OnClickListener {
	final GuidePagerAdapter owner;

	OpenRegisterLanguageListener(GuidePagerAdapter adapter) {
		owner = adapter;
	}

	public void onClick(View view) {
		PreferenceUtils.put(owner.activity.activity, "is_first", "3");
		Intent intent = new Intent(owner.activity.activity, RegisterSelectLanguageActivity.class);
		intent.putExtra("type", "0");
		ActivityUtils.startActivityIntent(owner.activity.activity, intent);
		owner.activity.activity.finish();
	}
}
