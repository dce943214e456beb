package com.pelvonia.smart.event;

/**
 *  极光 Event
 */
public class JiGuangReceiverEvent {
}
