package com.drarovan.auspicious.bean;

/**
 * The latest app version; updateWay "0" means a forced update.
 */
public class UpdateBean {
    public String versionNo;
    public String updateWay;
    public String description;
    public String url;
}
