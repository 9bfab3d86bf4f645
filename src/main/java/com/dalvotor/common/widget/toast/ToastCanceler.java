/*
 * Runnable that cancels the toast shared through ToastUtil when run.
 */
package com.dalvotor.common.widget.toast;

class ToastCanceler implements Runnable {
    @Override
    public void run() {
        ToastUtil.toast.cancel();
    }
}
