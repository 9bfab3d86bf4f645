/*
 * Shows one row per image URL, reusing rows through an ImageHolder stored as the view tag and
 * handing each URL to the shared image loader.
 */
package com.dalvotor.trycan.translation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.ImageLoaderAdapter;

import java.util.List;

/**
 * 图片集合适配器
 */
public class ImageListAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	private List<String> imageUrls;

	public ImageListAdapter(Context context, List<String> imageUrls) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.imageUrls = imageUrls;
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int index) {
		return 0;
	}

	@Override
	public View getView(int index, View view, ViewGroup container) {
		ImageHolder holder;
		// A new row inflates the gallery item layout and caches its image view in the tag, while a
		// recycled row reads the holder back; the loader is called on every bind so a reused view
		// gets the image for its new index.
		if (view == null) {
			holder = new ImageHolder(this);
			view = LayoutInflater.from(this.context).inflate(R.layout.gallery_item, null);
			holder.imageView = (ImageView) view.findViewById(R.id.app_detail_icon);
			view.setTag(holder);
		} else {
			holder = (ImageHolder) view.getTag();
		}

		String imageUrl = imageUrls.get(index);
		ImageLoaderAdapter.getInstance().loadImage(this.context, imageUrl, holder.imageView);

		return view;
	}
}
