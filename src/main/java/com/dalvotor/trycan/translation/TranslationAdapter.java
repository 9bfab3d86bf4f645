/*
 * Binds translation records to rows that show language, length, reward and review state, with a
 * hidden translation text that one row at a time can expand. The expanded row is tracked by
 * selectedView and selectedPosition, which TranslationClickListener sets on each click and getView
 * reads on each rebind, mirroring the result into the model's selected flag.
 */
package com.dalvotor.trycan.translation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.model.MyTranslationModel;

/**
 * 我的翻译适配器
 */
public class TranslationAdapter extends BaseTranslationAdapter {
	private LayoutInflater inflater = null;
	// 展开的翻译内容
	TextView selectedView;
	// 展开的翻译所在行索引
	int selectedPosition;

	public TranslationAdapter(Context context) {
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
		TranslationHolder holder;
		// New rows are inflated once and their child views cached in a TranslationHolder kept as
		// the view tag; recycled rows read it back, so each view set below is reassigned on every
		// bind.
		if (convertView == null) {
			holder = new TranslationHolder(this);
			convertView = this.inflater.inflate(R.layout.my_translation_list_item, null, true);

			holder.languageText = (TextView) convertView.findViewById(R.id.language_direction_text);
			holder.lengthText = (TextView) convertView.findViewById(R.id.length_text);
			holder.typeLabel = (TextView) convertView.findViewById(R.id.type_text);
			holder.valueText = (TextView) convertView.findViewById(R.id.value_text);
			holder.originalText = (TextView) convertView.findViewById(R.id.original_text);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.detail_layout);
			holder.stateText = (TextView) convertView.findViewById(R.id.state_text);
			holder.stateIcon = (ImageView) convertView.findViewById(R.id.state_icon);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.arrow_icon);
			holder.toggleText = (TextView) convertView.findViewById(R.id.toggle_text);
			holder.stateBar = convertView.findViewById(R.id.state_bar);
			holder.translationText = (TextView) convertView.findViewById(R.id.translation_text);

			convertView.setTag(holder);
		} else {
			holder = (TranslationHolder) convertView.getTag();
		}

		// Items must be MyTranslationModel instances; the cast fails for any other type.
		MyTranslationModel model = (MyTranslationModel) this.items.get(position);
		// 语言
		holder.languageText.setText("【" + model.getLanguageDirection() + "】");
		// 原文内容的字数
		holder.lengthText.setText(model.getLenth());
		// 收益类型
		if (model.getType() == 1) {
			// Type 1 shows a money reward and type 2 an experience reward, each with its own label
			// in front of the value.
			holder.typeLabel.setText("$ ");
			holder.valueText.setText(model.getMoney());
		} else if (model.getType() == 2) {
			holder.typeLabel.setText("经验值：");
			holder.valueText.setText(model.getExp());
		}
		// 状态
		if ("已采纳".equals(model.getState())) {
			// Each of the three known states sets the icon, the state text colour and the colour
			// bar together, so for those states all three match.
			holder.stateIcon.setImageResource(R.drawable.translation_state_complete);
			holder.stateText.setTextColor(context.getResources().getColor(R.color.deep_green));
			holder.stateBar.setBackgroundResource(R.color.deep_green);
		} else if ("未采纳".equals(model.getState())) {
			holder.stateIcon.setImageResource(R.drawable.translation_state_deny);
			holder.stateText.setTextColor(context.getResources().getColor(R.color.red));
			holder.stateBar.setBackgroundResource(R.color.red);
		} else if ("审核中".equals(model.getState())) {
			holder.stateIcon.setImageResource(R.drawable.translation_state_wait);
			holder.stateText.setTextColor(context.getResources().getColor(R.color.dark_blue));
			holder.stateBar.setBackgroundResource(R.color.dark_blue);
		}
		holder.stateText.setText(model.getState());
		// 原文标题
		holder.originalText.setText(model.getOriginalWord());
		// 译文
		holder.translationText.setText(model.getTranslationWord());

		// 译文内容展开收起
		if (this.selectedView != null && this.selectedPosition == position) {
			// The null check on selectedView matters because selectedPosition starts at 0: without
			// it the first row would open on its first bind before anything was clicked; the
			// model's selected flag is set here to match what the row shows.
			holder.toggleText.setText("收起翻译");
			holder.translationText.setVisibility(View.VISIBLE);
			model.setSelected(true);
		} else {
			holder.toggleText.setText("查看翻译");
			holder.translationText.setVisibility(View.GONE);
			model.setSelected(false);
		}

		// 为视图容器设置单击事件监听器，用于展开或收起译文内容
		holder.detailLayout.setOnClickListener(new TranslationClickListener(this, holder, model, position));

		return convertView;
	}
}
