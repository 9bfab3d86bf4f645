/*
 * Copies the result of a camera or gallery request into the single cache file photo.jpg and passes
 * its path to textResultListener, with a flag that is true only if the copy finished. Other
 * request codes are ignored. Every TAKE_PHOTO or PICK_PHOTO result, including a cancel, reaches
 * the listener, so subclasses must set it before starting either request.
 */
package com.dalvotor.trycan.base;

import android.content.Intent;
import android.graphics.Bitmap;

import com.dalvotor.common.widget.dialog.PhotoDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 选择照片的Activity基类: PhotoDialog 打开相机或相册, 照片存成文件后把路径交给 textResultListener
 */
public abstract class BasePhotoActivity extends BaseActivity {
	protected OnTextResultListener textResultListener;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PhotoDialog.TAKE_PHOTO && requestCode != PhotoDialog.PICK_PHOTO) {
			return;
		}
		// Each result overwrites the same file, so the path stays fixed and only the latest photo
		// is kept.
		File file = new File(getCacheDir(), "photo.jpg");
		boolean saved = false;
		if (resultCode == RESULT_OK && data != null) {
			try {
				FileOutputStream out = new FileOutputStream(file);
				if (requestCode == PhotoDialog.TAKE_PHOTO) {
					// The camera is given no output file, so it returns the photo in "data".
					((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
				} else {
					InputStream in = getContentResolver().openInputStream(data.getData());
					byte[] buffer = new byte[8192];
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
					in.close();
				}
				out.close();
				saved = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		textResultListener.onTextResult(file.getPath(), saved);
	}
}
