/*
 * Click handler for one PhotoDialog button. It dismisses the dialog and, for TAKE_PHOTO or
 * PICK_PHOTO, starts the camera or the gallery picker with the choice as the request code. Any
 * other choice, such as the cancel button's 0, only dismisses.
 */
package com.dalvotor.common.widget.dialog;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PhotoChoiceListener implements View.OnClickListener {
	final PhotoDialog dialog;
	final int choice;

	PhotoChoiceListener(PhotoDialog dialog, int choice) {
		this.dialog = dialog;
		this.choice = choice;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (choice == PhotoDialog.TAKE_PHOTO) {
			// 不指定输出文件：相机在返回数据的 "data" 中给出照片
			dialog.activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), choice);
		} else if (choice == PhotoDialog.PICK_PHOTO) {
			dialog.activity.startActivityForResult(
					new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), choice);
		}
	}
}
