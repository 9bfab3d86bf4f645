/*
 * Serializable record for one salary-detail entry, holding amounts, times, account and status text
 * as Strings and one int Type. listFromJson decodes a JSON array of these into a LinkedList with
 * Gson. It declares no serialVersionUID, so the computed identifier changes whenever a field is
 * added or removed.
 */
package com.dalvotor.trycan.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class SalaryDetailsModel implements Serializable {

	/**
	 * AddTime : 添加时间
	 * AliPayAccount : 支付宝账号
	 * AuditTime : 审核时间
	 * ChangeMoney : 改变的金额
	 * DetailType : 详情类型
	 * DetailTypeDescription : 详情类型
	 * LanguageDirection ： 语言方向
	 * PayeeName : 收款人 
	 * Status ： 状态描述
	 * Type : 状态
	 * WordLength : 词条数
	 */

	private String AddTime;
	private String AliPayAccount;
	private String AuditTime;
	/**
	 * ChangeMoney is text, so a value such as "-12.50" must be parsed, for example with
	 * BigDecimal, before entries can be summed.
	 */
	private String ChangeMoney;
	/**
	 * DetailType and DetailTypeDescription are separate Strings; nothing here keeps them
	 * consistent with each other or with Type.
	 */
	private String DetailType;
	private String DetailTypeDescription;
	private String LanguageDirection;
	private String PayeeName;
	private String Status;
	/**
	 * The only numeric field; it defaults to 0 when unset.
	 */
	private int Type;
	private String WordLength;
	
	/**
	 * Returns a raw List of SalaryDetailsModel built through an anonymous TypeToken. Null input
	 * returns null and malformed JSON throws JsonSyntaxException.
	 */
	public static List listFromJson(String Json) {
		java.lang.reflect.Type type = new TypeToken<LinkedList<SalaryDetailsModel>>() {
		}.getType();
		// 转成需要的数据类型
		return new Gson().fromJson(Json, type);
	}

	public String getAddTime() {
		return AddTime;
	}

	public String getAliPayAccount() {
		return AliPayAccount;
	}

	public String getAuditTime() {
		return AuditTime;
	}

	public String getChangeMoney() {
		return ChangeMoney;
	}

	public String getDetailType() {
		return DetailType;
	}

	public String getDetailTypeDescription() {
		return DetailTypeDescription;
	}

	public String getLanguageDirection() {
		return LanguageDirection;
	}

	public String getPayeeName() {
		return PayeeName;
	}

	public String getStatus() {
		return Status;
	}

	public int getType() {
		return Type;
	}

	public String getWordLength() {
		return WordLength;
	}

	public void setAddTime(String AddTime) {
		this.AddTime = AddTime;
	}

	public void setAliPayAccount(String AliPayAccount) {
		this.AliPayAccount = AliPayAccount;
	}

	public void setAuditTime(String AuditTime) {
		this.AuditTime = AuditTime;
	}

	public void setChangeMoney(String ChangeMoney) {
		this.ChangeMoney = ChangeMoney;
	}

	public void setDetailType(String DetailType) {
		this.DetailType = DetailType;
	}

	public void setDetailTypeDescription(String DetailTypeDescription) {
		this.DetailTypeDescription = DetailTypeDescription;
	}

	public void setLanguageDirection(String LanguageDirection) {
		this.LanguageDirection = LanguageDirection;
	}

	public void setPayeeName(String PayeeName) {
		this.PayeeName = PayeeName;
	}

	public void setStatus(String Status) {
		this.Status = Status;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

	public void setWordLength(String WordLength) {
		this.WordLength = WordLength;
	}

}
