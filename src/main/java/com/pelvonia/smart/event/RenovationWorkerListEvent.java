/*
 * Event carrying one worker list entry, a payment flag and type string.
 */
package com.pelvonia.smart.event;

import com.pelvonia.smart.model.WorkerBySendModel;

public class RenovationWorkerListEvent {
    public WorkerBySendModel.ListBean listBean;
    public boolean payment;
    public String type ;
}
