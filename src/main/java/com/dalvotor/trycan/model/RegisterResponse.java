/*
 * Plain holder of two Strings, result and wid, with getters and setters; it does not implement
 * Serializable.
 */
package com.dalvotor.trycan.model;

public class RegisterResponse {

	private String result;
	private String wid;

	public String getResult() {
		return result;
	}

	public String getWid() {
		return wid;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}
}
