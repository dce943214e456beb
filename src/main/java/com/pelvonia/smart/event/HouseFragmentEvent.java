/*
 * Event holding two public strings, a content value and its type.
 */
package com.pelvonia.smart.event;

public class HouseFragmentEvent {
    public String mContent;
    public String mType;
}
