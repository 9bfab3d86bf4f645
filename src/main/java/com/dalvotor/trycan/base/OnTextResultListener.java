/*
 * Callback receiving recognized text together with a flag marking the last piece.
 */
package com.dalvotor.trycan.base;

/**
 * 文字结果回调
 */
public interface OnTextResultListener {
	void onTextResult(String text, boolean isLast);
}
