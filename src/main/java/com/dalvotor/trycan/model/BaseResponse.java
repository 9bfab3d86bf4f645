/*
 * Serializable base carrying a String Code and Msg. LoginResponseData and
 * PersonalCenterResponseData extend it, so their replies inherit both fields.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

public class BaseResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Code : 返回码
	 * Msg : 返回信息
	 */

	private String Code;
	private String Msg;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCode() {
		return Code;
	}

	public String getMsg() {
		return Msg;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

}
