/*
 * Recursive language entry: each instance holds a code, a display text and an optional nested list
 * of further entries. listFromJson decodes a JSON array into a LinkedList of these entries with
 * Gson.
 */
package com.dalvotor.trycan.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * <P>
 * 语言管理
 * </P>
 */
public class LanguageResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * LanguageCode : 语言代码
	 * Languages :
	 * [{"LanguageCode":"AFR","Languages":null,"Text":"Afrikaans"},...]
	 * Text : 语言名称
	 */

	private String LanguageCode;
	/**
	 * Self-typed, so entries can nest. The list stays null until it is set, so callers must check
	 * it before iterating.
	 */
	private List<LanguageResponse> Languages;
	private String Text;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The anonymous TypeToken subclass keeps the LinkedList<LanguageResponse> type for Gson. The
	 * result is a raw List; null input returns null and malformed JSON throws JsonSyntaxException.
	 */
	public static List listFromJson(String Json) {
		java.lang.reflect.Type type = new TypeToken<LinkedList<LanguageResponse>>() {
		}.getType();
		// 转成需要的数据类型
		return new Gson().fromJson(Json, type);
	}

	public String getLanguageCode() {
		return LanguageCode;
	}

	public List<LanguageResponse> getLanguages() {
		return Languages;
	}

	public String getText() {
		return Text;
	}

	public void setLanguageCode(String LanguageCode) {
		this.LanguageCode = LanguageCode;
	}

	public void setLanguages(List<LanguageResponse> Languages) {
		this.Languages = Languages;
	}

	public void setText(String Text) {
		this.Text = Text;
	}

}
