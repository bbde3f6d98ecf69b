package com.drarovan.auspicious.net.http;

/**
 * A failure the server reported in its envelope; the message is the server's text.
 */
public class ServiceStatusException extends RuntimeException {
    public final String status;

    public ServiceStatusException(String status, String message, boolean isSuccess) {
        super(message);
        this.status = status;
    }
}
