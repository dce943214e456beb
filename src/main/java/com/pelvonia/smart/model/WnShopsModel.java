/*
 * Serializable pair of id and shopName strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class WnShopsModel implements Serializable {

    public String id;
    public String shopName;

}
