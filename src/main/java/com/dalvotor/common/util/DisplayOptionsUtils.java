/*
 * Lazily keeps one instance and builds new Universal Image Loader options on each call. One
 * placeholder drawable covers the loading, empty-URI and failed cases, and images are cached both
 * in memory and on disk.
 */
package com.dalvotor.common.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片加载显示选项
 */
public class DisplayOptionsUtils {

	private static DisplayOptionsUtils instance;

	public static DisplayOptionsUtils getInstance() {
		if (instance == null) {
			instance = new DisplayOptionsUtils();
		}
		return instance;
	}

	/**
	 * 加载中、地址为空和加载失败时都显示占位图
	 */
	public DisplayImageOptions getOptions(int placeholderId) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(placeholderId)
				.showImageForEmptyUri(placeholderId)
				.showImageOnFail(placeholderId)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}
}
