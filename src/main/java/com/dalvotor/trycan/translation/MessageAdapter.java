/*
 * Binds message models to a vertical timeline: each row shows the message text and time, and the
 * first row gets a larger top margin and a different marker image than the rest. Rows are inflated
 * once and reused through a MessageHolder kept in the view tag.
 */
package com.dalvotor.trycan.translation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.dalvotor.common.util.DensityUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.model.MyMessageModel;

public class MessageAdapter extends BaseTranslationAdapter {

	private LayoutInflater inflater = null;

	public MessageAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.message_list_item, parent, false);

			holder = new MessageHolder();
			holder.iconView = (ImageView) convertView.findViewById(R.id.app_detail_icon);
			holder.contentText = (TextView) convertView.findViewById(R.id.time_line_message_text);
			holder.dateText = (TextView) convertView.findViewById(R.id.time_line_date_time);
			holder.container = (LinearLayout) convertView.findViewById(R.id.container);

			convertView.setTag(holder);
		} else {
			holder = (MessageHolder) convertView.getTag();
		}

		// Margins and the marker are set on every bind, not just when the row is created, because
		// a recycled view may have been row 0 before; row 0 gets 26 dp of top margin, every other
		// row 20 dp, and all rows 20 dp on the right.
		if (position == 0) {
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.topMargin = DensityUtil.dip2px(context, 26.0F);
			params.rightMargin = DensityUtil.dip2px(context, 20.0F);
			holder.container.setLayoutParams(params);

			holder.iconView.setBackgroundResource(R.drawable.time_line_top);
		} else {
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.topMargin = DensityUtil.dip2px(context, 20.0F);
			params.rightMargin = DensityUtil.dip2px(context, 20.0F);
			holder.container.setLayoutParams(params);

			holder.iconView.setBackgroundResource(R.drawable.time_line_circle);
		}
		// Items must be MyMessageModel instances, since the cast fails for any other type added
		// through setItems.
		MyMessageModel model = (MyMessageModel) this.items.get(position);
		// 内容
		holder.contentText.setText(model.getMsgConn());
		// 时间
		holder.dateText.setText(model.getMsgDateTime());

		return convertView;
	}
}
