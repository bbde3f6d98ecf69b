/*
 * Holds one detail record with a lecturer name and icon URL; all fields are strings.
 */
package com.drarovan.auspicious.zixun.bean;

public class TechnicalZXDetails {
    public String title;
    public String lecturerName;
    public String viewCount;
    public String iconUrl;
    public String publishTime;
    public String content;
}
