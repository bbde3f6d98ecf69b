/*
 * Holds one page of news: totalCount plus the items in source, whose ID is passed on when an item
 * is tapped.
 */
package com.drarovan.auspicious.zixun.bean;

import java.util.List;

public class ImportantBean {
    public int totalCount;
    public List<Data> source;

    public static class Data {
        public int ID;
        public int ClassID;
        public String NewsTime;
        public String ViewCount;
        public String Title;
        public String TitlePic;
        public String NewsContext;
    }
}
