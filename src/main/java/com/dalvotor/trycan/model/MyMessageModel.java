/*
 * Serializable message record with an int read flag and String content, time and id. listFromJson
 * decodes a JSON array of these into a LinkedList with Gson.
 */
package com.dalvotor.trycan.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class MyMessageModel implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * IsLook : 阅读状态
	 * MsgConn : 信件内容
	 * MsgDateTime : 信件时间
	 * MsgId : 信件ID
	 */

	private int IsLook;
	private String MsgConn;
	private String MsgDateTime;
	private String MsgId;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * The anonymous TypeToken keeps LinkedList<MyMessageModel> at runtime. The result is a raw
	 * List; null input returns null and malformed JSON throws JsonSyntaxException.
	 */
	public static List listFromJson(String Json) {
		java.lang.reflect.Type type = new TypeToken<LinkedList<MyMessageModel>>() {
		}.getType();
		// 转成需要的数据类型
		return new Gson().fromJson(Json, type);
	}

	/**
	 * Returns the raw int, which defaults to 0 when it was never set. This class gives no meaning
	 * to its values.
	 */
	public int getIsLook() {
		return IsLook;
	}

	public String getMsgConn() {
		return MsgConn;
	}

	public String getMsgDateTime() {
		return MsgDateTime;
	}

	public String getMsgId() {
		return MsgId;
	}

	public void setIsLook(int IsLook) {
		this.IsLook = IsLook;
	}

	public void setMsgConn(String MsgConn) {
		this.MsgConn = MsgConn;
	}

	public void setMsgDateTime(String MsgDateTime) {
		this.MsgDateTime = MsgDateTime;
	}

	public void setMsgId(String MsgId) {
		this.MsgId = MsgId;
	}

}
