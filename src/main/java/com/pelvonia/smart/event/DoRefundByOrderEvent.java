/*
 * Carries no fields; the event's type alone is the whole message.
 */
package com.pelvonia.smart.event;

public class DoRefundByOrderEvent {
}
