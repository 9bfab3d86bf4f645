package com.dalvotor.trycan.translation;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 消息通知内容
 */
class MessageHolder {
	/** 图标 **/
	ImageView iconView;
	/** 容器 **/
	LinearLayout container;
	/** 消息内容 **/
	TextView contentText;
	/** 时间 **/
	TextView dateText;
}
