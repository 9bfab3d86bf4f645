/*
 * Concatenates the first candidate word of each ws entry. If the JSON is malformed or a key is
 * missing, the trace is printed and the words gathered before the failure are returned, possibly
 * as an empty string.
 */
package com.dalvotor.trycan.speech.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 听写结果解析
 */
public class ResultParser {

	/**
	 * 把讯飞听写的 json 结果 {"ws":[{"cw":[{"w":"..."}]}]} 拼成文字, 每个词取第一个候选
	 */
	public static String parseResult(String json) {
		StringBuilder text = new StringBuilder();
		try {
			JSONArray words = new JSONObject(json).getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return text.toString();
	}
}
