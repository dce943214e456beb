/*
 * Serializable pair of id and shipments strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UpdateOrderByListModel implements Serializable {

    public String id;
    public String shipments;

}
