/*
 * Serializable reply holding a contact email String and an int level, each with a plain getter and
 * setter.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

public class TestSuccessResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * ContactEmail : 联系邮箱 ExpLevelRank : 等级
	 */

	private String ContactEmail;
	/**
	 * Defaults to 0 if never set.
	 */
	private int ExpLevelRank;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContactEmail() {
		return ContactEmail;
	}

	public int getExpLevelRank() {
		return ExpLevelRank;
	}

	public void setContactEmail(String ContactEmail) {
		this.ContactEmail = ContactEmail;
	}

	public void setExpLevelRank(int ExpLevelRank) {
		this.ExpLevelRank = ExpLevelRank;
	}

}
