/*
 * Non-cancelable loading dialog built in code: a row holding a spinner and a message text inside a
 * plain Dialog. It implements the HTTP library's IProgressLoader so requests can show, update and
 * dismiss it. show, dismiss and recycle are aliases for the same two operations. Showing and
 * dismissing each check whether the dialog is already on screen, so repeated calls have no extra
 * effect.
 */
package com.pelvonia.smart.core.http.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 请求加载框：一个带提示文字的加载对话框
 */
public class ProgressLoader implements IProgressLoader {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mTvMessage;

    public static IProgressLoader create(Context context) {
        return new ProgressLoader(context, "加载中...");
    }

    public static IProgressLoader create(Context context, String message) {
        return new ProgressLoader(context, message);
    }

    public ProgressLoader(Context context, String message) {
        mContext = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16dp converted to pixels by screen density, e.g. 32px at density 2.0; used for the outer
        // padding and for the gap before the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mTvMessage = new TextView(context);
        mTvMessage.setPadding(padding, 0, 0, 0);
        mTvMessage.setText(message);
        layout.addView(mTvMessage);
        mDialog = new Dialog(context);
        mDialog.setContentView(layout);
        // Back presses and outside taps cannot close it; only dismissLoading does.
        mDialog.setCancelable(false);
    }

    public boolean isLoading() {
        return mDialog.isShowing();
    }

    @Override
    public void updateMessage(String msg) {
        mTvMessage.setText(msg);
    }

    @Override
    public void showLoading() {
        // Skips showing over a finishing activity so no window is attached to a page that is going
        // away; non-activity contexts are not checked.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Calls made while visible do nothing, so overlapping requests do not stack dialogs.
        if (!isLoading()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (isLoading()) {
            mDialog.dismiss();
        }
    }

    public void show() {
        showLoading();
    }

    public void dismiss() {
        dismissLoading();
    }

    public void recycle() {
        // Only dismisses; the dialog object remains and can be shown again.
        dismissLoading();
    }
}
