/*
 * Holds totalCount and the items that the upgrade fragments append page by page; only the nested
 * DataBean implements Serializable.
 */
package com.drarovan.auspicious.zixun.bean;

import java.io.Serializable;
import java.util.List;

public class UpgradeZXBean {
    public int totalCount;
    public List<DataBean> items;

    public static class DataBean implements Serializable {
        public int id;
        public String title;
        public String creationTime;
        public String imgPath;
        public String content;
    }
}
