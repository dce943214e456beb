/*
 * Eight plain string fields with no logic, so timestamp and the other values stay in whatever text
 * form they are assigned.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class WXPayModel implements Serializable {

    public String one;
    public String appid;
    public String partnerid;
    public String prepay_id;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;

}
