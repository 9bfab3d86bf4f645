/*
 * Serializable pair of String language codes with a display text, each field with a plain getter
 * and setter.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

/**
 * <P>
 * 我的语种
 * </P>
 */
public class MyLanguageResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Code1 : 语言代码1 Code2 : 语言代码2 Text : 语言名称
	 */

	private String Code1;
	/**
	 * Code1 and Code2 are independent Strings; nothing here compares or orders them.
	 */
	private String Code2;
	private String Text;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCode1() {
		return Code1;
	}

	public String getCode2() {
		return Code2;
	}

	public String getText() {
		return Text;
	}

	public void setCode1(String Code1) {
		this.Code1 = Code1;
	}

	public void setCode2(String Code2) {
		this.Code2 = Code2;
	}

	public void setText(String Text) {
		this.Text = Text;
	}

}
