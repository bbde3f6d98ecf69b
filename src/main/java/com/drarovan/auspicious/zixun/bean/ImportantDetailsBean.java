/*
 * Holds one news detail; every field, the view count included, is a String.
 */
package com.drarovan.auspicious.zixun.bean;

public class ImportantDetailsBean {
    public String title;
    public String publishTime;
    public String viewCount;
    public String content;
    public String imgLink;
}
