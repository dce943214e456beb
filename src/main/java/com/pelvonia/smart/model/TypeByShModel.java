/*
 * Record of six strings, id, afterSale, afterState, afterPic, pic and result, with no logic.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class TypeByShModel implements Serializable {

    public String id;
    public String afterSale;
    public String afterState;
    public String afterPic;
    public String pic;
    public String result;

}
