/*
 * Serializable entry for one language direction in a login reply, holding two ints and a display
 * String. LoginResponseData keeps a list of these.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

/**
 * <P>
 * 登录实体
 * </p>
 */
public class LoginLanguageResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * BasicTestStatus : 基础测试状态 LanguageDirectionCode : 语言代码 Text : 语言名称
	 */

	private int BasicTestStatus;
	/**
	 * Stored as an int here, while MyLanguageResponse keeps its codes as Strings. A non-numeric
	 * JSON string cannot be parsed into this field.
	 */
	private int LanguageDirectionCode;
	private String Text;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getBasicTestStatus() {
		return BasicTestStatus;
	}

	public int getLanguageDirectionCode() {
		return LanguageDirectionCode;
	}

	public String getText() {
		return Text;
	}

	public void setBasicTestStatus(int BasicTestStatus) {
		this.BasicTestStatus = BasicTestStatus;
	}

	public void setLanguageDirectionCode(int LanguageDirectionCode) {
		this.LanguageDirectionCode = LanguageDirectionCode;
	}

	public void setText(String Text) {
		this.Text = Text;
	}
}
