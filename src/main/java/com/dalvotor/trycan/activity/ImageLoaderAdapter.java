package com.dalvotor.trycan.activity;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows images through the image loader that MyApp sets up, for the image grid and the image
 * selector.
 */
public class ImageLoaderAdapter {

	private static ImageLoaderAdapter instance;

	public static ImageLoaderAdapter getInstance() {
		if (instance == null) {
			instance = new ImageLoaderAdapter();
		}
		return instance;
	}

	public void loadImage(Context context, String path, ImageView imageView) {
		// The selector hands back plain file paths, which the loader only reads as file:// URIs.
		ImageLoader.getInstance().displayImage(path.startsWith("/") ? "file://" + path : path, imageView);
	}
}
