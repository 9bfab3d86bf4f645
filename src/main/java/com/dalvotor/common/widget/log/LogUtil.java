/*
 * Static log method takes a tag and any object and does nothing with either.
 */
package com.dalvotor.common.widget.log;

public class LogUtil {

	public static void log(String tag, Object obj) {
	}
	
	
}
