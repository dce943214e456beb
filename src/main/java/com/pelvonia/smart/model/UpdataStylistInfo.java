/*
 * Serializable set of id, name, headPic and label strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UpdataStylistInfo implements Serializable {

    public String id;
    public String name;
    public String headPic;
    public String label;

}
