/** Stand-in for XUI's DialogLoader: confirm, tip and single-choice AlertDialogs that call the given listeners. */
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public AlertDialog showConfirmDialog(Context context, String content,
                                         String positiveText, DialogInterface.OnClickListener positiveListener,
                                         String negativeText, DialogInterface.OnClickListener negativeListener) {
        return showConfirmDialog(context, null, content, positiveText, positiveListener, negativeText, negativeListener);
    }

    public AlertDialog showConfirmDialog(Context context, String title, String content,
                                         String positiveText, DialogInterface.OnClickListener positiveListener,
                                         String negativeText, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /** A message with one button; iconRes <= 0 means no icon. */
    public AlertDialog showTipDialog(Context context, int iconRes, String title, String content,
                                     String buttonText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(buttonText, listener);
        if (iconRes > 0) {
            builder.setIcon(iconRes);
        }
        return builder.show();
    }

    /** The items of an array resource; the positive button reports the checked index to the listener. */
    public AlertDialog showSingleChoiceDialog(Context context, String title, int itemsRes, int checkedIndex,
                                              DialogInterface.OnClickListener listener,
                                              String positiveText, String negativeText) {
        final int[] checked = {checkedIndex};
        return new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(itemsRes, checkedIndex, (dialog, which) -> checked[0] = which)
                .setPositiveButton(positiveText, (dialog, which) -> listener.onClick(dialog, checked[0]))
                .setNegativeButton(negativeText, null)
                .show();
    }
}
