/*
 * Login reply that extends BaseResponse, so Code and Msg arrive alongside the invite address,
 * login time, user id and a list of LoginLanguageResponse entries. It declares no serialVersionUID
 * of its own, so its serialization identifier is computed from the class shape.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 登录
 * </p>
 */
public class LoginResponseData extends BaseResponse implements Serializable{

	/**
	 * InviteAddress : 邀请地址
	 * LanguageDirections : [{"BasicTestStatus":0,"LanguageDirectionCode":0,"Text":"Arabic"}]
	 * LoginTime : 登录时间
	 * UserId : 用户ID
	 */

	private String InviteAddress;
	/**
	 * Stays null until it is set, so callers must check it before iterating.
	 */
	private List<LoginLanguageResponse> LanguageDirections;
	private String LoginTime;
	private String UserId;

	public String getInviteAddress() {
		return InviteAddress;
	}

	public List<LoginLanguageResponse> getLanguageDirections() {
		return LanguageDirections;
	}

	public String getLoginTime() {
		return LoginTime;
	}

	public String getUserId() {
		return UserId;
	}

	public void setInviteAddress(String InviteAddress) {
		this.InviteAddress = InviteAddress;
	}

	public void setLanguageDirections(List<LoginLanguageResponse> LanguageDirections) {
		this.LanguageDirections = LanguageDirections;
	}

	public void setLoginTime(String LoginTime) {
		this.LoginTime = LoginTime;
	}

	public void setUserId(String UserId) {
		this.UserId = UserId;
	}

}
