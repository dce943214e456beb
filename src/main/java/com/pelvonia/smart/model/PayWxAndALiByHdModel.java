/*
 * Serializable holder grouping activityId, userId and type with a list of OrderSubmitModel orders.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class PayWxAndALiByHdModel implements Serializable {

    public String activityId;
    public String userId;
    public String type;
    public List<OrderSubmitModel> order;

}
