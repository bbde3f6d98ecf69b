package com.drarovan.auspicious.bean;

/**
 * An agreement text (HTML).
 */
public class UserProtocolBean {
    public String data;
}
