package com.ralvevia.catpay;

public final class BuildConfig {

    public static final String VERSION_NAME = "2.0.0";

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralvevia.catpay";
    public static final String BUILD_TYPE = "release";
    /**
     * Android orders installs by this integer; VERSION_NAME is only shown to users.
     */
    public static final int VERSION_CODE = 20;
    public static final String FLAVOR = "ralvevia_catpay";


    public static final boolean featureFlag = false;
}
