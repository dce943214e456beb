/*
 * Pairs an order id and a worker id with a list of id strings.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class MaterByWorkerModel {


    public String orderId;
    public String workerId;
    public List<String> ids;

    /**
     * ids prints through List.toString, for example [a, b], with no quotes around the elements.
     */
    @Override
    public String toString() {
        return "MaterByWorkerModel{" +
                "orderId='" + orderId + '\'' +
                ", workerId='" + workerId + '\'' +
                ", ids=" + ids +
                '}';
    }
}
