/*
 * Serializable record for one translation task: String fields for text, amounts and ids, an int
 * Type, and an isSelected boolean that defaults to false. listFromJson decodes a JSON array of
 * these into a LinkedList with Gson. Unlike most sibling models it declares no serialVersionUID,
 * so adding or removing a field changes the computed identifier.
 */
package com.dalvotor.trycan.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * <P>
 * 我的翻译列表
 * </P>
 */
/**
 * LangCode : 语言代码
 * LanguageDirection : 语言名称
 * Lenth : 字数
 * Money : 金额
 * OriginalWord : 原文
 * State : 状态
 * TransWordId : 翻译任务ID
 * TranslationWord : 译文
 * Type : 任务状态
 */
public class MyTranslationModel implements Serializable {

	/**
	 * Exp is not in the field list above; it is a plain String like the others.
	 */
	private String Exp;
	private String LangCode;
	private String LanguageDirection;
	/**
	 * Lenth and Money are Strings, so any arithmetic on length or amount needs parsing first. For
	 * example, "120" plus "30" concatenates to "12030".
	 */
	private String Lenth;
	private String Money;
	private String OriginalWord;
	private String State;
	private String TransWordId;
	private String TranslationWord;
	// 任务状态
	private int Type;
	/**
	 * isSelected : 是否被选中
	 */
	private boolean isSelected;
	
	/**
	 * The anonymous TypeToken keeps LinkedList<MyTranslationModel> for Gson. The result is a raw
	 * List; null input returns null and malformed JSON throws JsonSyntaxException.
	 */
	public static List listFromJson(String Json) {
		java.lang.reflect.Type type = new TypeToken<LinkedList<MyTranslationModel>>() {
		}.getType();
		// 转成需要的数据类型
		return new Gson().fromJson(Json, type);
	}

	public String getExp() {
		return Exp;
	}

	public String getLangCode() {
		return LangCode;
	}

	public String getLanguageDirection() {
		return LanguageDirection;
	}

	public String getLenth() {
		return Lenth;
	}

	public String getMoney() {
		return Money;
	}

	public String getOriginalWord() {
		return OriginalWord;
	}

	public String getState() {
		return State;
	}

	public String getTransWordId() {
		return TransWordId;
	}

	public String getTranslationWord() {
		return TranslationWord;
	}

	public int getType() {
		return Type;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setExp(String Exp) {
		this.Exp = Exp;
	}

	public void setLangCode(String LangCode) {
		this.LangCode = LangCode;
	}

	public void setLanguageDirection(String LanguageDirection) {
		this.LanguageDirection = LanguageDirection;
	}

	public void setLenth(String Lenth) {
		this.Lenth = Lenth;
	}

	public void setMoney(String Money) {
		this.Money = Money;
	}

	public void setOriginalWord(String OriginalWord) {
		this.OriginalWord = OriginalWord;
	}

	/**
	 * Under Gson's default field mapping, a JSON key named isSelected would also fill this field
	 * on decode, overriding the false default.
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setState(String State) {
		this.State = State;
	}

	public void setTransWordId(String TransWordId) {
		this.TransWordId = TransWordId;
	}

	public void setTranslationWord(String TranslationWord) {
		this.TranslationWord = TranslationWord;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

}
