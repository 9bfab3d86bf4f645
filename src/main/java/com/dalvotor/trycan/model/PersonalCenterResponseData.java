/*
 * Profile reply that extends BaseResponse, so Code and Msg arrive with contact fields, experience
 * figures, balance, verification state and unread-message count. Fields mix String and int types,
 * each with a plain getter and setter. The class declares no serialVersionUID of its own, so its
 * identifier is computed from the class shape.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

/**
 * <p>
 * 个人信息
 * </p>
 */
public class PersonalCenterResponseData extends BaseResponse implements Serializable {

	/**
	 * CurrentLevelMaxExpNum : 当前等级最大经验值
	 * Email : 邮箱地址
	 * ExpLevelRank : 当前等级
	 * ExpNum : 当前经验值
	 * ExpRatio : 经验
	 * Id : 用户ID
	 * Name : 真实姓名
	 * NameCheck : 实名认证状态
	 * Phone : 手机号码
	 * TotalMoney : 账户余额
	 * UnReadedMsgNumber : 未阅读信件数量
	 */

	private String CurrentLevelMaxExpNum;
	private String Email;
	/**
	 * ExpLevelRank, ExpRatio, NameCheck and UnReadedMsgNumber are ints defaulting to 0, while
	 * ExpNum and CurrentLevelMaxExpNum are Strings. Relating them needs parsing: for example, "30"
	 * and "120" must become numbers before 30 / 120 gives 0.25.
	 */
	private int ExpLevelRank;
	private String ExpNum;
	private int ExpRatio;
	private String Id;
	private String Name;
	/**
	 * An int here, while AuthenInfoResponse keeps its counterpart as a String.
	 */
	private int NameCheck;
	private String Phone;
	/**
	 * Held as a String, so this class does no rounding or numeric checking of the balance.
	 */
	private String TotalMoney;
	private int UnReadedMsgNumber;

	public String getCurrentLevelMaxExpNum() {
		return CurrentLevelMaxExpNum;
	}

	public String getEmail() {
		return Email;
	}

	public int getExpLevelRank() {
		return ExpLevelRank;
	}

	public String getExpNum() {
		return ExpNum;
	}

	public int getExpRatio() {
		return ExpRatio;
	}

	public String getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public int getNameCheck() {
		return NameCheck;
	}

	public String getPhone() {
		return Phone;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public int getUnReadedMsgNumber() {
		return UnReadedMsgNumber;
	}

	public void setCurrentLevelMaxExpNum(String CurrentLevelMaxExpNum) {
		this.CurrentLevelMaxExpNum = CurrentLevelMaxExpNum;
	}

	public void setEmail(String Email) {
		this.Email = Email;
	}

	public void setExpLevelRank(int ExpLevelRank) {
		this.ExpLevelRank = ExpLevelRank;
	}

	public void setExpNum(String ExpNum) {
		this.ExpNum = ExpNum;
	}

	public void setExpRatio(int ExpRatio) {
		this.ExpRatio = ExpRatio;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setNameCheck(int NameCheck) {
		this.NameCheck = NameCheck;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public void setTotalMoney(String TotalMoney) {
		this.TotalMoney = TotalMoney;
	}

	public void setUnReadedMsgNumber(int UnReadedMsgNumber) {
		this.UnReadedMsgNumber = UnReadedMsgNumber;
	}

}
