/*
 * Leaves the guide on click. It stores "3" under is_first, as OpenRegisterLanguageListener also
 * does, opens LoginActivity and finishes the guide activity.
 */
package com.dalvotor.trycan.activity;

import android.view.View;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.PreferenceUtils;

class SkipToLoginListener implements android.view.View.OnClickListener {
	final GuidePagerAdapter owner;

	SkipToLoginListener(GuidePagerAdapter adapter) {
		owner = adapter;
	}

	public void onClick(View view) {
		PreferenceUtils.put(owner.activity.activity, "is_first", "3");
		ActivityUtils.startActivity(owner.activity.activity, LoginActivity.class);
		owner.activity.activity.finish();
	}
}
