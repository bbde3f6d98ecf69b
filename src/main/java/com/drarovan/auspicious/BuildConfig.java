package com.drarovan.auspicious;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.htymssllds.app";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "ftym";

    public static final int VERSION_CODE = 100;

    public static final String VERSION_NAME = "1.0.0";
    public static final boolean isTest = false;
    public static final int appType = 3;

}
