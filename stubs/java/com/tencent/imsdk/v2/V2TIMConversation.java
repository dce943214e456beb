/** Stand-in for Tencent IM's V2TIMConversation: a chat with one user (who, its name and face, unread count). */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String userID;
    private String showName;
    private String faceUrl;
    private int unreadCount;

    /**
     * No field is ever set here, so every getter gives null or 0, unlike Tencent IM.
     */
    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
