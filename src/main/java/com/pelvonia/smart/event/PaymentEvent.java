/*
 * Event holding one string type, read and written through accessors.
 */
package com.pelvonia.smart.event;

public class PaymentEvent {
    String type ;

    public void setType(String type) {
        this.type = type;
    }

    public String getType(){
        return this.type;
    }
}
