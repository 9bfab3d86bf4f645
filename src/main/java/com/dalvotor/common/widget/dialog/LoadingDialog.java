/*
 * A modal loading dialog built in code. A vertical, centred layout holds a spinning ProgressBar
 * and a message TextView that stays hidden until setMessage gets non-empty text. createDialog and
 * create both just call the constructor.
 */
package com.dalvotor.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.trycan.R;

/**
 * 加载提示对话框：转圈进度和一行提示文字，文字为空时不显示
 */
public class LoadingDialog extends Dialog {

	private TextView messageView;

	private LoadingDialog(Context context) {
		super(context, R.style.CommonDialog);
		// 16 dp converted to pixels, so the padding scales with screen density.
		int padding = DensityUtil.dip2px(context, 16);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		messageView = new TextView(context);
		messageView.setTextColor(0xFF333333);
		messageView.setVisibility(View.GONE);
		layout.addView(messageView);
		setContentView(layout);
		// A touch outside does not close the dialog; back still can, since setCancelable keeps the
		// Dialog default.
		setCanceledOnTouchOutside(false);
	}

	public static LoadingDialog createDialog(Context context) {
		return new LoadingDialog(context);
	}

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}

	public void setMessage(String message) {
		messageView.setText(message);
		// null or "" hides the view, leaving the spinner alone.
		messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
