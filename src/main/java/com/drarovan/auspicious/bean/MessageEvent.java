package com.drarovan.auspicious.bean;

/**
 * EventBus message; -1 is posted after a sign-out.
 */
public class MessageEvent {
    public int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
