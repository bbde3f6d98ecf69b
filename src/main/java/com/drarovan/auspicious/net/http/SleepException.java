package com.drarovan.auspicious.net.http;

/**
 * A dormant ("sleep") account, Status "2"; the message is the whole response as JSON.
 */
public class SleepException extends RuntimeException {
    public SleepException(String json) {
        super(json);
    }
}
