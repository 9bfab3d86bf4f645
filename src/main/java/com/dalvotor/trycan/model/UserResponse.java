/*
 * Serializable holder for the invite address, login time and user id as Strings. These are the
 * same three fields LoginResponseData carries, without its Code, Msg or language list.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

public class UserResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * InviteAddress : 邀请地址 LoginTime : 登录时间 UserId : 用户ID
	 */
	private String InviteAddress;
	/**
	 * Kept as a String; no date parsing happens here.
	 */
	private String LoginTime;
	private String UserId;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getInviteAddress() {
		return InviteAddress;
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

	public void setLoginTime(String LoginTime) {
		this.LoginTime = LoginTime;
	}

	public void setUserId(String UserId) {
		this.UserId = UserId;
	}
}
