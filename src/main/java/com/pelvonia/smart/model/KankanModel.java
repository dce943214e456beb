/*
 * Serializable item record. isVideo is the only boolean and starts false; counts such as likes,
 * share and commentNumber are all kept as Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class KankanModel implements Serializable {


    public boolean isVideo;
    public String id;
    public String userId;
    public String userName;
    public String pic;
    public String userPic;
    public String userType;
    public String content;
    public String title;
    public String likes;
    public String share;
    public String comment;
    public String commentNumber;
    public String titleType;
}
