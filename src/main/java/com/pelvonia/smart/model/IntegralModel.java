/*
 * Seven String fields; amounts such as money and getMoney are stored as text.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class IntegralModel implements Serializable {


    public String id;
    public String title;
    public String content;
    public String pic;
    public String intrgral;
    public String money;
    public String getMoney;
}
