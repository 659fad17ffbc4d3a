package com.ralvevia.catpay;

public final class BuildInfo {

    public static final String versionName = "2.0.0";

    public static final boolean debug = false;
    public static final String applicationId = "com.ralvevia.catpay";
    public static final String buildType = "release";
    /**
     * Android orders installs by this integer; versionName is only shown to users.
     */
    public static final int versionCode = 20;
    public static final String flavor = "ralvevia_catpay";


    public static final boolean featureFlag = false;
}
