package com.drarovan.auspicious.bean;

/**
 * The register answer read raw: IsSuccess and Data.
 */
public class OneKeyRegisterBean {
    public boolean IsSuccess;
    public Object Data;
}
