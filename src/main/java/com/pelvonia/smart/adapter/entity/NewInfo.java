/*
 * Plain data holder for a news or image-text entry. The five-argument constructor sets tag, title,
 * summary, image URL and detail URL, and afterwards only userName can be set, through a setter
 * that returns this for chaining.
 */
package com.pelvonia.smart.adapter.entity;

/**
 * 资讯/图文条目
 */
public class NewInfo {

    /**
     * Not covered by either constructor; stays null unless setUserName is called.
     */
    private String userName;
    private String tag;
    private String title;
    private String summary;
    private String imageUrl;
    private String detailUrl;

    public NewInfo() {
    }

    public NewInfo(String tag, String title, String summary, String imageUrl, String detailUrl) {
        this.tag = tag;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.detailUrl = detailUrl;
    }

    public NewInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
