/*
 * Twelve String fields. integral and intrgral are two distinct fields despite the near-identical
 * names, so setting one leaves the other unchanged.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class IntegralModel1 implements Serializable {
    public String id;

    public String invite;
    public String day;
    public String integral;
    public String intrgral;
    public String name;
    public String userId;
    public String invitePic;
    public String title;
    public String content;
    public String createTime;
    public String money;
}
