package com.ralvevia.catpay.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description：时间单位常量
 */
public final class TimeUnits {

    /**
     * 毫秒
     */
    public static final int ONE_UNIT = 1;

    /**
     * 每秒毫秒数
     */
    public static final int MILLIS_PER_SECOND = 1000;

    /**
     * 每分钟毫秒数
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    /**
     * 每小时毫秒数
     */
    public static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    /**
     * 每天毫秒数
     */
    public static final int MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * 时间单位注解
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {}
}
