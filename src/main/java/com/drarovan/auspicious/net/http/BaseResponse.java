/*
 * Envelope for API responses; BaseObserver routes on IsSuccess and Status and passes Data on.
 */
package com.drarovan.auspicious.net.http;

import java.io.Serializable;

public class BaseResponse<T> {

    public String Status;
    public boolean IsSuccess;
    public String Token;
    public ResultBean result;
    public T Data;
    public static class ResultBean implements Serializable {
        public String account;
        public String email;
        public String mobile;
    }
}
