/*
 * Holds one detail record keyed by an int id, with title, creation time, image path and content.
 */
package com.drarovan.auspicious.zixun.bean;

public class UpgradeZXDetailsBean {
    public int id;
    public String title;
    public String creationTime;
    public String imgPath;
    public String content;
}
