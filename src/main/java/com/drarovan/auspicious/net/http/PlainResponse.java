package com.drarovan.auspicious.net.http;

/**
 * The envelope of the content, flash and important-news hosts: {success, result, error{message}}.
 * BaseResponseCms, BaseResponseNews and BaseResponseImportant take this form.
 */
public class PlainResponse<T> {
    public boolean success;
    public T result;
    public Error error;

    public static class Error {
        public String message;
    }
}
