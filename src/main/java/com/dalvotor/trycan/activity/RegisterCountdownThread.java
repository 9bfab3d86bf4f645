/*
 * Runs the send-code countdown off the UI thread. While codeSendable is true it decrements
 * countdownSeconds once a second and posts to timerHandler, which redraws the button.
 */
package com.dalvotor.trycan.activity;

class RegisterCountdownThread extends Thread {
    final RegisterActivity activity;

    RegisterCountdownThread(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.codeSendable) {
            activity.countdownSeconds--;
            // For a start of 60, the values 59 down to 1 post status 1. Reaching 0 posts status 2
            // and clears codeSendable, which ends the loop.
            if (activity.countdownSeconds <= 0) {
                activity.codeStatus = 2;
                activity.timerHandler.sendMessage(activity.timerHandler.obtainMessage());
                activity.codeSendable = false;
            } else {
                activity.codeStatus = 1;
                activity.timerHandler.sendMessage(activity.timerHandler.obtainMessage());
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
