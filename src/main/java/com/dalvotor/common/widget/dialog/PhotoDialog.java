/*
 * Builds the photo-source dialog in code: three buttons in a vertical layout, each wired to a
 * PhotoChoiceListener with its own choice value.
 */
package com.dalvotor.common.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalvotor.trycan.base.BaseDialog;

/**
 * 选择照片对话框：拍照、从相册选择、取消。
 * <p/>
 * 拍照和相册由 activity.startActivityForResult 打开，请求码为 TAKE_PHOTO 和 PICK_PHOTO，结果在
 * activity 的 onActivityResult 中处理。
 */
public class PhotoDialog extends BaseDialog {

	public static final int TAKE_PHOTO = 3001;
	public static final int PICK_PHOTO = 3002;

	/**
	 * Kept so the listeners can call startActivityForResult on the activity, which then gets the
	 * result.
	 */
	final Activity activity;

	public PhotoDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(createButton("拍照", TAKE_PHOTO));
		layout.addView(createButton("从相册选择", PICK_PHOTO));
		// 0 matches neither request code, so this button only dismisses.
		layout.addView(createButton("取消", 0));
		contentView = layout;
		setContentView(layout);
	}

	private Button createButton(String text, int choice) {
		Button button = new Button(activity);
		button.setText(text);
		button.setOnClickListener(new PhotoChoiceListener(this, choice));
		return button;
	}
}
