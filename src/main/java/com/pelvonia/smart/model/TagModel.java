/*
 * Serializable pair of id and type strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class TagModel implements Serializable {

    public String id;
    public String type;

}
