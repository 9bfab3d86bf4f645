/*
 * Serializable record for one translation project, with id, language direction text and code,
 * original text, price and word count. listFromJson decodes a JSON array of these into a
 * LinkedList with Gson.
 */
package com.dalvotor.trycan.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * <P>
 * 翻译项目
 * </P>
 */
public class TranslationModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Id : 申请ID LanguageDirection : 语言方向 LanguageDirectionCode : 语言方向代码 OriginalWord
	 * : 原文 Price : 单价 WordLength : 总词数
	 */

	private String Id;
	private String LanguageDirection;
	private int LanguageDirectionCode;
	private String OriginalWord;
	/**
	 * Price is a String while WordLength is an int, so a total such as "0.05" times 200 giving
	 * 10.00 needs Price parsed first.
	 */
	private String Price;
	private int WordLength;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The anonymous TypeToken keeps LinkedList<TranslationModel> for Gson. Null input returns null
	 * and malformed JSON throws JsonSyntaxException.
	 */
	public static List listFromJson(String Json) {
		java.lang.reflect.Type type = new TypeToken<LinkedList<TranslationModel>>() {
		}.getType();
		// 转成需要的数据类型
		return new Gson().fromJson(Json, type);
	}

	public String getId() {
		return Id;
	}

	public String getLanguageDirection() {
		return LanguageDirection;
	}

	public int getLanguageDirectionCode() {
		return LanguageDirectionCode;
	}

	public String getOriginalWord() {
		return OriginalWord;
	}

	public String getPrice() {
		return Price;
	}

	public int getWordLength() {
		return WordLength;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public void setLanguageDirection(String LanguageDirection) {
		this.LanguageDirection = LanguageDirection;
	}

	public void setLanguageDirectionCode(int LanguageDirectionCode) {
		this.LanguageDirectionCode = LanguageDirectionCode;
	}

	public void setOriginalWord(String OriginalWord) {
		this.OriginalWord = OriginalWord;
	}

	public void setPrice(String Price) {
		this.Price = Price;
	}

	public void setWordLength(int WordLength) {
		this.WordLength = WordLength;
	}

}
