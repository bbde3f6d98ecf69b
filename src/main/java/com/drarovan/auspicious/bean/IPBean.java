package com.drarovan.auspicious.bean;

/**
 * The ip-api.com answer; query is the public IP.
 */
public class IPBean {
    public String query;
}
