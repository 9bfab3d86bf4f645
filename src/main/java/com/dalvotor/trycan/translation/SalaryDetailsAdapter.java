/*
 * Binds salary detail records to expandable rows. Each record's type picks the colour scheme and
 * which of two detail panels it uses, with types 1, 2 and 4 sharing the income layout and type 3
 * using the expense layout, while its status string picks an icon and text colour. Only the row
 * whose position equals expandedPosition is expanded; the click listener changes that field and
 * getView reads it on each rebind.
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
import com.dalvotor.trycan.model.SalaryDetailsModel;

/**
 * 工资明细适配器
 */
public class SalaryDetailsAdapter extends BaseTranslationAdapter {
	// 布局加载器
	private LayoutInflater inflater = null;
	// 展开位置
	int expandedPosition = -1;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 */
	public SalaryDetailsAdapter(Context context) {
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
		SalaryHolder holder;
		// A new row inflates the layout once and caches every child view in a SalaryHolder stored
		// as the tag; a recycled row reads the holder back, so each field below must be set on
		// every bind.
		if (convertView == null) {
			holder = new SalaryHolder();
			convertView = this.inflater.inflate(R.layout.salary_details_list_item, parent, false);

			holder.typeLayout = (LinearLayout) convertView.findViewById(R.id.type_layout);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.salary_detail_layout);
			holder.detailLayoutAlt = (LinearLayout) convertView.findViewById(R.id.detail_layout_alt);
			holder.toggleLayout = (LinearLayout) convertView.findViewById(R.id.toggle_layout);
			holder.toggleIcon = (ImageView) convertView.findViewById(R.id.toggle_icon);
			holder.typeText = (TextView) convertView.findViewById(R.id.detail_type_text);
			holder.timeText = (TextView) convertView.findViewById(R.id.time_text);
			holder.languageText = (TextView) convertView.findViewById(R.id.language_text);
			holder.descriptionText = (TextView) convertView.findViewById(R.id.description_text);
			holder.positiveAmountText = (TextView) convertView.findViewById(R.id.positive_amount_text);
			holder.wordLengthText = (TextView) convertView.findViewById(R.id.word_length_text);
			holder.secondaryStatusIcon = (ImageView) convertView.findViewById(R.id.secondary_status_icon);
			holder.statusLabel = (TextView) convertView.findViewById(R.id.status_text);
			holder.amountText = (TextView) convertView.findViewById(R.id.amount_text);
			holder.negativeAmountText = (TextView) convertView.findViewById(R.id.negative_amount_text);
			holder.payeeText = (TextView) convertView.findViewById(R.id.payee_text);
			holder.accountText = (TextView) convertView.findViewById(R.id.account_text);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.status_icon);
			holder.statusText = (TextView) convertView.findViewById(R.id.status_text_alt);
			holder.auditTimeText = (TextView) convertView.findViewById(R.id.audit_time_text);

			convertView.setTag(holder);
		} else {
			holder = (SalaryHolder) convertView.getTag();
		}

		// Items must be SalaryDetailsModel instances; the cast fails on anything else.
		SalaryDetailsModel model = (SalaryDetailsModel) this.items.get(position);
		// 明细类别
		holder.typeText.setText(model.getDetailType());
		// 时间
		holder.timeText.setText(model.getAddTime());
		// 语言
		holder.languageText.setText("【" + model.getLanguageDirection() + "】");
		// 收益增加
		holder.positiveAmountText.setText("+$" + model.getChangeMoney());
		// 收益减少
		holder.negativeAmountText.setText("-$" + model.getChangeMoney().replaceAll("-", ""));
		// 字数
		holder.wordLengthText.setText(model.getWordLength());
		// 状态
		holder.statusLabel.setText(model.getStatus());
		// 收款人
		holder.payeeText.setText(model.getPayeeName());
		// 支付宝账号
		holder.accountText.setText(model.getAliPayAccount());
		// 状态
		holder.statusText.setText(model.getStatus());
		// 描述
		holder.descriptionText.setText(model.getDetailTypeDescription());

		// The status string picks the status icon and colour: 已申请, 已发放 and 结算异常 style the
		// alternate panel's status views, the others style the main panel's status label and
		// secondary icon, and only 已发放 and 结算异常 fill in the audit time.
		if ("已申请".equals(model.getStatus())) {
			holder.statusIcon.setImageResource(R.drawable.audting_icon);
			holder.statusText.setTextColor(context.getResources().getColor(R.color.gray_dark));
		} else if ("已发放".equals(model.getStatus())) {
			holder.statusIcon.setImageResource(R.drawable.audited_icon);
			holder.statusText.setTextColor(context.getResources().getColor(R.color.deep_green));
			// 审核时间
			holder.auditTimeText.setText(model.getAuditTime());
		} else if ("结算异常".equals(model.getStatus())) {
			holder.statusIcon.setImageResource(R.drawable.audit_no_state_icon);
			holder.statusText.setTextColor(context.getResources().getColor(R.color.red));
			// 审核时间
			holder.auditTimeText.setText(model.getAuditTime());
		} else if ("未通过审核".equals(model.getStatus())) {
			holder.secondaryStatusIcon.setImageResource(R.drawable.audit_no_state_icon);
			holder.statusLabel.setTextColor(context.getResources().getColor(R.color.red));
		} else if ("可提现".equals(model.getStatus())) {
			holder.secondaryStatusIcon.setImageResource(R.drawable.audit_yes_state_icon);
			holder.statusLabel.setTextColor(context.getResources().getColor(R.color.deep_green));
		} else if ("冻结工资".equals(model.getStatus()) || "活动冻结".equals(model.getStatus())) {
			holder.secondaryStatusIcon.setImageResource(R.drawable.audit_doing_state_icon);
			holder.statusLabel.setTextColor(context.getResources().getColor(R.color.gray_dark));
		}
		// Income types show the change as "+$" followed by the raw amount in green; the expense
		// type strips every minus sign first, so an amount of "-12.50" reads "-$12.50" rather than
		// "-$-12.50".
		if (model.getType() == 1 || model.getType() == 4 || model.getType() == 2) {
			// 收入
			holder.typeLayout.setBackgroundResource(R.drawable.salary_detail_header_green);
			holder.amountText.setText("+$" + model.getChangeMoney());
			holder.amountText.setTextColor(context.getResources().getColor(R.color.green));
		} else if (model.getType() == 3) {
			// 支出
			holder.typeLayout.setBackgroundResource(R.drawable.salary_detail_header_red);
			holder.amountText.setText("-$" + model.getChangeMoney().replaceAll("-", ""));
			holder.amountText.setTextColor(context.getResources().getColor(R.color.red_dark));
		}
		// Visibility is recomputed on every bind from expandedPosition, which keeps a recycled
		// view from showing another row's open panel: the expanded row shows its panel with the
		// right arrow and hides the summary amount, and all other rows show the amount with the
		// left arrow.
		if (model.getType() == 1 || model.getType() == 4 || model.getType() == 2) {
			// 收入
			holder.detailLayoutAlt.setVisibility(View.GONE);
			// With expandedPosition at -1, its starting value and the value a collapse sets, no
			// row matches and every row is drawn collapsed.
			if (expandedPosition == position) {
				holder.detailLayout.setVisibility(View.VISIBLE);
				holder.toggleIcon.setBackgroundResource(R.drawable.arrow_right_icon);
				holder.amountText.setVisibility(View.GONE);
			} else {
				holder.detailLayout.setVisibility(View.GONE);
				holder.toggleIcon.setBackgroundResource(R.drawable.arrow_left_icon);
				holder.amountText.setVisibility(View.VISIBLE);
			}
		} else if (model.getType() == 3) {
			// 支出
			holder.detailLayout.setVisibility(View.GONE);
			if (expandedPosition == position) {
				holder.detailLayoutAlt.setVisibility(View.VISIBLE);
				holder.toggleIcon.setBackgroundResource(R.drawable.arrow_right_icon);
				holder.amountText.setVisibility(View.GONE);
			} else {
				holder.detailLayoutAlt.setVisibility(View.GONE);
				holder.toggleIcon.setBackgroundResource(R.drawable.arrow_left_icon);
				holder.amountText.setVisibility(View.VISIBLE);
			}
		}

		// Type 4 rows show the type description in the language line, blank the description field
		// and hide the dot layout; the else branch makes the dot layout visible again because the
		// view may be reused from a type 4 row.
		if (model.getType() == 4) {
			holder.languageText.setText(model.getDetailTypeDescription());
			holder.descriptionText.setText("");
			convertView.findViewById(R.id.dot_layout).setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.dot_layout).setVisibility(View.VISIBLE);
		}
		// A new listener on each bind holds the current model, holder and position.
		// 为视图容器设置单击事件监听器，用于展开或收缩工资数据
		holder.toggleLayout.setOnClickListener(new SalaryClickListener(this, model, holder, position));

		return convertView;
	}
}
