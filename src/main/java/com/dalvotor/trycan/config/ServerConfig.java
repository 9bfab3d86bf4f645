/*
 * Holds the backend's base address in a public static field that other code reads or can reassign.
 */
package com.dalvotor.trycan.config;

/**
 * 服务器地址
 */

public class ServerConfig {
	
	public static String	baseUrl="http://app.backend.example/";

}
