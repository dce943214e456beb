/**
 * Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2): a plain IM with no server. The conversation manager
 * answers an empty conversation list on the main thread; the message manager keeps the listeners it is given (no
 * message ever arrives without a server).
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static class V2TIMConversationManager {
        public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new V2TIMConversationResult(new ArrayList<>())));
        }
    }

    public static class V2TIMMessageManager {
        private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

        public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
            listeners.add(listener);
        }
    }
}
