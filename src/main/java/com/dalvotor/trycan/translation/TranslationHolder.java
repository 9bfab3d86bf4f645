/*
 * Caches the child views of one translation row so a recycled row needs no lookups;
 * TranslationClickListener reads its toggle text and translation text to open or close the row.
 */
package com.dalvotor.trycan.translation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 我的翻译列表项中维持的对象
 */
class TranslationHolder {
	final TranslationAdapter adapter;// 所属适配器对象
	/** 语言 **/
	TextView languageText;
	/** 字数 **/
	TextView lengthText;
	/** 收益类型 **/
	TextView typeLabel;
	/** 收益内容 **/
	TextView valueText;
	/** 待翻译内容 **/
	TextView originalText;
	/** 翻译状态 **/
	TextView stateText;
	/** 已翻译内容 **/
	TextView translationText;
	/** 翻译内容切换 **/
	TextView toggleText;
	/** 展开收起点击区域 **/
	LinearLayout detailLayout;
	/** 翻译状态图标 **/
	ImageView stateIcon;
	/** 展开收起符号 **/
	ImageView arrowIcon;
	/** 翻译状态线条 **/
	View stateBar;

	TranslationHolder(TranslationAdapter translationAdapter) {
		this.adapter = translationAdapter;
	}
}
