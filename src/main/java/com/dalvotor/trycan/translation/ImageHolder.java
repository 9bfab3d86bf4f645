/*
 * Holds the image view of a gallery row so that a recycled row skips the view lookup.
 */
package com.dalvotor.trycan.translation;

import android.widget.ImageView;

/**
 * 图片视图容器
 */
public class ImageHolder {
	final ImageListAdapter adapter;
	ImageView imageView;

	public ImageHolder(ImageListAdapter adapter) {
		this.adapter = adapter;
	}
}
