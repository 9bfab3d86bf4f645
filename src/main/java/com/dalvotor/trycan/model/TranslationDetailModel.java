/*
 * Serializable pair of int counters. Its listFromJson decodes a JSON array into a LinkedList of
 * these records with Gson.
 */
package com.dalvotor.trycan.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class TranslationDetailModel implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * TranslationPeopleNumber : 翻译人员数量
	 * TranslationTime :参与翻译时间 
	 */

	private int TranslationPeopleNumber;
    /**
     * An int with no unit stated here; a fractional JSON value such as 1.5 cannot be parsed into
     * it.
     */
    private int TranslationTime;

    public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    /**
     * Returns a raw List; null input returns null and malformed JSON throws JsonSyntaxException.
     */
    public static List listFromJson(String Json) {
		java.lang.reflect.Type type = new TypeToken<LinkedList<TranslationDetailModel>>() {
		}.getType();
		// 转成需要的数据类型
		return new Gson().fromJson(Json, type);
	}

	public int getTranslationPeopleNumber() {
		return TranslationPeopleNumber;
	}

	public int getTranslationTime() {
		return TranslationTime;
	}

	public void setTranslationPeopleNumber(int TranslationPeopleNumber) {
		this.TranslationPeopleNumber = TranslationPeopleNumber;
	}

	public void setTranslationTime(int TranslationTime) {
		this.TranslationTime = TranslationTime;
	}

}
