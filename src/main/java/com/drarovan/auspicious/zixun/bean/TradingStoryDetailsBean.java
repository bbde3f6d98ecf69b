/*
 * Holds one detail record; times, view count, image link and content are all strings.
 */
package com.drarovan.auspicious.zixun.bean;

public class TradingStoryDetailsBean {
    public String title;
    public String creationTime;
    public String publishTime;
    public String viewCount;
    public String imgLink;
    public String content;
}
