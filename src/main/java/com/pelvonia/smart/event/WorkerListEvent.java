/*
 * Event carrying a list of worker entries, a payment flag and a type string.
 */
package com.pelvonia.smart.event;

import com.pelvonia.smart.model.WorkerBySendModel;

import java.util.List;

public class WorkerListEvent {
    public List<WorkerBySendModel.ListBean> list;
    public boolean payment;
    public String type ;
}
