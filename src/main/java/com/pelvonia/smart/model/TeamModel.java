/*
 * One team entry with title, createTime, intrgral and invitePic, all strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class TeamModel implements Serializable {

    public String title;
    public String createTime;
    public String intrgral;
    public String invitePic;

}
