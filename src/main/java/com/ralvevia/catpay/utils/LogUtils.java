/*
 * All output passes through one static Config: e, a and log test Config.on() and then write at
 * error, assert (wtf) and debug level under Config.tag. info uses the caller's tag but obeys the
 * same switches, and print, error and logError route to log and e.
 */
package com.ralvevia.catpay.utils;

import android.util.Log;

/**
 * Logcat output under the global tag, on while both the log and console switches are on.
 */
public class LogUtils {
    /**
     * Shared by every call; changes made through getConfig()'s setters apply to all later logging.
     */
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void e(Object msg) {
        // String.valueOf turns a null message into "null" instead of failing.
        if (CONFIG.on()) Log.e(CONFIG.tag, String.valueOf(msg));
    }

    public static void a(Object msg) {
        // Log.wtf can, depending on system settings, end the process.
        if (CONFIG.on()) Log.wtf(CONFIG.tag, String.valueOf(msg));
    }

    public static void log(Object msg) {
        if (CONFIG.on()) Log.d(CONFIG.tag, String.valueOf(msg));
    }

    public static void print(String msg) {
        log(msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void info(String tag, String msg) {
        if (CONFIG.on()) Log.i(tag, msg);
    }

    public static class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        /**
         * The default tag until setGlobalTag replaces it.
         */
        private String tag = "LogUtils";

        private boolean on() {
            return logSwitch && consoleSwitch;
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Output has no border box, whichever value is given. */
        public Config setBorderSwitch(boolean borderSwitch) {
            // The argument is ignored and no field changes.
            return this;
        }
    }
}
