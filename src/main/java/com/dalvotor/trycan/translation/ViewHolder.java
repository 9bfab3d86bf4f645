/*
 * Caches a list row's five TextViews, stored as the row's tag.
 */
package com.dalvotor.trycan.translation;

import android.widget.TextView;

class ViewHolder {
    TextView detailView;
    TextView languageView;
    TextView lengthView;
    TextView priceView;
    TextView wordView;
}
