/*
 * Plain holder of four version Strings (code, content, name and URL); it does not implement
 * Serializable.
 */
package com.dalvotor.trycan.model;

public class VersionResponse {

	/**
	 * A String, so comparing codes needs parsing: as text, "10" sorts before "9".
	 */
	private String VersionCode;
	private String VersionContent;
	private String VersionName;
	private String VersionUrl;

	public String getVersionCode() {
		return VersionCode;
	}

	public String getVersionContent() {
		return VersionContent;
	}

	public String getVersionName() {
		return VersionName;
	}

	public String getVersionUrl() {
		return VersionUrl;
	}

	public void setVersionCode(String VersionCode) {
		this.VersionCode = VersionCode;
	}

	public void setVersionContent(String VersionContent) {
		this.VersionContent = VersionContent;
	}

	public void setVersionName(String VersionName) {
		this.VersionName = VersionName;
	}

	public void setVersionUrl(String VersionUrl) {
		this.VersionUrl = VersionUrl;
	}
}
