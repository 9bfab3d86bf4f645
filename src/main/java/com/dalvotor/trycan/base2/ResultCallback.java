/*
 * Callback through which ActivityLoadingBase.reportResult passes its code and message on
 * unchanged.
 */
package com.dalvotor.trycan.base2;

public interface ResultCallback {
	void onResult(int type, String message);
}
