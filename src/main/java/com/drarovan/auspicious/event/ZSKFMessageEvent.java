/*
 * Wraps one string message, which the constructor assigns and receivers read straight from the
 * public field.
 */
package com.drarovan.auspicious.event;

public class ZSKFMessageEvent {

    public String msg;

    public ZSKFMessageEvent(String msg) {
        this.msg = msg;
    }
}
