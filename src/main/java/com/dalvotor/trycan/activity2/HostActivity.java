/*
 * Eagerly created process-wide singleton; init stores the given Context in a package-visible
 * field, replacing any earlier one.
 */
package com.dalvotor.trycan.activity2;

import android.content.Context;

/**
 * 注册全局的应用程序引用
 */
public class HostActivity {

	private static HostActivity instance = new HostActivity();

	Context context;

	public static HostActivity getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}
}
