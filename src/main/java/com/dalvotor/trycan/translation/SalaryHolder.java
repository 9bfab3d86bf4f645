/*
 * Groups package-visible references to the views of one salary detail row, four layouts, three
 * image views and thirteen text views, with no behaviour of its own.
 */
package com.dalvotor.trycan.translation;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 工资明细列表项中维持的对象
 */
class SalaryHolder {
	LinearLayout typeLayout;
	LinearLayout detailLayout;
	LinearLayout detailLayoutAlt;
	LinearLayout toggleLayout;
	ImageView toggleIcon;
	ImageView secondaryStatusIcon;
	ImageView statusIcon;
	TextView typeText;
	TextView timeText;
	TextView languageText;
	TextView descriptionText;
	TextView positiveAmountText;
	TextView wordLengthText;
	TextView statusLabel;
	TextView amountText;
	TextView negativeAmountText;
	TextView payeeText;
	TextView accountText;
	TextView statusText;
	TextView auditTimeText;
}
