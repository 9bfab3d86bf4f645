package com.dalvotor.trycan.activity2;

import android.os.Looper;

import com.dalvotor.trycan.R;

class ToastThread extends Thread {
	ToastThread(HostActivity hostActivity) {
		this.owner = hostActivity;
	}

	final HostActivity owner;

	@Override
	public void run() {
		// A toast needs a Looper on a non-UI thread
		Looper.prepare();
		com.dalvotor.common.widget.toast.ToastUtil.show(this.owner.context, R.string.tip_has_new_apply);
		// Looper.loop() blocks until this looper quits, so the thread keeps running after the
		// toast is shown.
		Looper.loop();
	}
}
