/*
 * Serializable holder for five String fields from a real-name verification reply, each with a
 * plain getter and setter and no checks or conversion.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

/**
 * 实名认证返回的数据
 */
public class AuthenInfoResponse implements Serializable{

	/**
	 * DocumentNum : 证件号码
	 * DocumentType : 证件类型 
	 * DocumentUrl : 证书地址
	 * NameCheckState : 实名认证状态
	 * UserName : 用户名
	 */

	private String DocumentNum;
	private String DocumentType;
	private String DocumentUrl;
	/**
	 * Held as a String here, whereas PersonalCenterResponseData keeps its NameCheck value as an
	 * int, so code comparing the two must convert one side.
	 */
	private String NameCheckState;
	private String UserName;

	public String getDocumentNum() {
		return DocumentNum;
	}

	public String getDocumentType() {
		return DocumentType;
	}

	public String getDocumentUrl() {
		return DocumentUrl;
	}

	public String getNameCheckState() {
		return NameCheckState;
	}

	public String getUserName() {
		return UserName;
	}

	public void setDocumentNum(String DocumentNum) {
		this.DocumentNum = DocumentNum;
	}

	public void setDocumentType(String DocumentType) {
		this.DocumentType = DocumentType;
	}

	public void setDocumentUrl(String DocumentUrl) {
		this.DocumentUrl = DocumentUrl;
	}

	public void setNameCheckState(String NameCheckState) {
		this.NameCheckState = NameCheckState;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

}
