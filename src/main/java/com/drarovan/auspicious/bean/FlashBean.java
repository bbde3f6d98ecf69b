package com.drarovan.auspicious.bean;

/**
 * One flash news item; datetime is "yyyy-MM-dd HH:mm:ss".
 */
public class FlashBean {
    public String datetime;
    public String title;
}
