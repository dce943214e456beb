/**
 * Stand-in for TUIKit's TUILogin: a plain IM login with no server: login and logout answer success on the main
 * thread.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static void logout(TUICallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
