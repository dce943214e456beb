/** Stand-in for XUI's CountDownButtonHelper: disables a button and counts the seconds down on it. */
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {
    private final TextView mButton;
    private final int mSeconds;
    private CountDownTimer mTimer;

    public CountDownButtonHelper(TextView button, int seconds) {
        mButton = button;
        mSeconds = seconds;
    }

    public void start() {
        final CharSequence text = mButton.getText();
        if (mTimer != null) {
            mTimer.cancel();
        }
        mButton.setEnabled(false);
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                mButton.setText(text);
            }
        }.start();
    }
}
