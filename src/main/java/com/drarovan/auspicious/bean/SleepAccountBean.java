package com.drarovan.auspicious.bean;

import com.drarovan.auspicious.net.http.BaseResponse;

import java.io.Serializable;

/**
 * A dormant-account answer (Status "2") parsed back from the JSON a SleepException carries.
 */
public class SleepAccountBean implements Serializable {
    public String Data;
    public ResultBean result;

    public static class ResultBean extends BaseResponse.ResultBean {
    }
}
