/*
 * Holds one item's detail; the times and the view count are kept as strings.
 */
package com.drarovan.auspicious.zixun.bean;

public class MarketplaceDetailsBean {
    public String title;
    public String creationTime;
    public String publishTime;
    public String viewCount;
    public String imgLink;
    public String content;
}
