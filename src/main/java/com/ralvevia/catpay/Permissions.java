package com.ralvevia.catpay;

public final class Permissions {

    public static final class JPush {
        /**
         * The permission string is prefixed with the applicationId from BuildInfo.
         */
        public static final String jpushMessage = "com.ralvevia.catpay.permission.JPUSH_MESSAGE";
    }
}
