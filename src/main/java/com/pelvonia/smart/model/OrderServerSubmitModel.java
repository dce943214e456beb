/*
 * Pairs one OrderDecorationBean with a picture string and three more string fields.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class OrderServerSubmitModel implements Serializable {

    public OrderDecorationBean orderDecoration;
    public String headPic;
    public String styListId;
    public String stylistUserId;
    public String workerType;

    /**
     * Calls orderDecoration.toString() directly, so orderDecoration must be set first. Only it and
     * headPic are printed; styListId, stylistUserId and workerType are left out.
     */
    @Override
    public String toString() {
        return "OrderServerSubmitModel{" +
                "orderDecoration=" + orderDecoration.toString() +
                ", headPic='" + headPic + '\'' +
                '}';
    }
}
