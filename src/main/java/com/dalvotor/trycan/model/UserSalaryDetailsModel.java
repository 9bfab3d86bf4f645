/*
 * Serializable account summary holding seven Strings: payout account details, withdrawn, frozen
 * and remaining amounts, and a text description. It has no list helper and no serialVersionUID of
 * its own.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

public class UserSalaryDetailsModel implements Serializable{

	/**
	 * AliPayAccount : 支付宝
	 * AliPayName : 姓名
	 * ExtractMoney : 已提现
	 * FrozenMoney : 冻结的钱
	 * PayeeName : 账户
	 * SalaryTxt ：文字描述
	 * TotalMoney :余额
	 */

	private String AliPayAccount;
	private String AliPayName;
	/**
	 * All amounts are Strings. Checking ExtractMoney "20" plus FrozenMoney "5" against TotalMoney
	 * needs numeric parsing, since string concatenation gives "205".
	 */
	private String ExtractMoney;
	private String FrozenMoney;
	private String PayeeName;
	private String SalaryTxt;
	private String TotalMoney;

	public String getAliPayAccount() {
		return AliPayAccount;
	}

	public String getAliPayName() {
		return AliPayName;
	}

	public String getExtractMoney() {
		return ExtractMoney;
	}

	public String getFrozenMoney() {
		return FrozenMoney;
	}

	public String getPayeeName() {
		return PayeeName;
	}

	public String getSalaryTxt() {
		return SalaryTxt;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setAliPayAccount(String AliPayAccount) {
		this.AliPayAccount = AliPayAccount;
	}

	public void setAliPayName(String AliPayName) {
		this.AliPayName = AliPayName;
	}

	public void setExtractMoney(String ExtractMoney) {
		this.ExtractMoney = ExtractMoney;
	}

	public void setFrozenMoney(String FrozenMoney) {
		this.FrozenMoney = FrozenMoney;
	}

	public void setPayeeName(String PayeeName) {
		this.PayeeName = PayeeName;
	}

	public void setSalaryTxt(String SalaryTxt) {
		this.SalaryTxt = SalaryTxt;
	}

	public void setTotalMoney(String TotalMoney) {
		this.TotalMoney = TotalMoney;
	}

}
