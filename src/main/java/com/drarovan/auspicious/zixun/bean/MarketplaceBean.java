/*
 * Holds a total count and a list of items, each with an int id and string fields for title,
 * extract, content, lecturer details, image and icon URLs, and several times.
 */
package com.drarovan.auspicious.zixun.bean;

import java.util.List;

public class MarketplaceBean {
    public int totalCount;
    public List<Data> items;

    public static class Data {
        public int id;
        public String publishTimeOriginal;
        public String viewCount;
        public String title;
        public String extract;
        public String content;
        public String lecturerName;
        public String lecturerAvatarUrl;
        public String lecturerLevel;
        public String creationTime;
        public String publishTime;
        public String imgUrl;
        public String iconUrl;
    }
}
