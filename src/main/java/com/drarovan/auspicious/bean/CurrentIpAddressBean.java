/*
 * Nested answer read as getData().getLocation().getCountry(); each getter returns null when that
 * level was not filled when parsed.
 */
package com.drarovan.auspicious.bean;

/**
 * The ipdatacloud answer {data:{location:{country}}}.
 */
public class CurrentIpAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean {
        private String country;

        public String getCountry() {
            return country;
        }
    }
}
