/*
 * Counts the code-resend wait down once per second on its own thread, storing countdown and
 * codeStatus in FindPsActivity01 and sending an empty message so CountdownHandler2 redraws the
 * button.
 */
package com.dalvotor.trycan.activity;

/**
 * 不断更新界面的倒计时线程
 */
class CountdownThread2 extends Thread {
    final FindPsActivity01 activity;

    CountdownThread2(FindPsActivity01 findPsActivity01) {
        activity = findPsActivity01;
    }

    @Override
    public void run() {
        //只要当前是等待发送验证码状态就不断循环
        while (activity.canSend) {
            //使秒数自减
            activity.countdown--;
            //秒数到0退出等待状态
            if (activity.countdown <= 0) {
                // Status is written before sending, since the handler reads this field; starting
                // from countdown 3, the button shows 2, then 1, then the resend text.
                activity.codeStatus = 2;
                //发消息给Handler让其更新界面
                activity.handler.sendMessage(activity.handler.obtainMessage());
                //并结束等待发送验证码状态
                activity.canSend = false;
                continue;
            }

            activity.codeStatus = 1;
            //发消息给handler让其更新秒数
            activity.handler.sendMessage(activity.handler.obtainMessage());
            try {
                //休眠1000毫秒
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
