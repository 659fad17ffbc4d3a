package com.ralvevia.catpay;

public final class Manifest {

    public static final class permission {
        /**
         * The permission string is prefixed with the APPLICATION_ID from BuildConfig.
         */
        public static final String JPUSH_MESSAGE = "com.ralvevia.catpay.permission.JPUSH_MESSAGE";
    }
}
