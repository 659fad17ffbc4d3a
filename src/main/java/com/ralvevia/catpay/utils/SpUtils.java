/*
 * A lazy singleton over the SharedPreferences file "catpay" in private mode. Getters fall back to
 * the given default or to "", 0 and false, and each put opens its own editor and applies it
 * asynchronously.
 */
package com.ralvevia.catpay.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvevia.catpay.application.App;

/**
 * The app's one SharedPreferences file; keys are in constants/SpKeys.
 */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils() {
        // App.getInstance() must already be set when getInstance is first called.
        sp = App.getInstance().getSharedPreferences("catpay", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads racing on the first call still create only one instance.
     */
    public static synchronized SpUtils getInstance() {
        if (instance == null) instance = new SpUtils();
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory map at once and writes the disk later, so a read right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Stores an Integer as an int and anything else as its String form. */
    public void put(String key, Object value) {
        // For example, put("n", 5L) stores the String "5", and a later getInt("n") then throws
        // ClassCastException; a null value goes to putString, which removes the key.
        if (value instanceof Integer) putInt(key, (Integer) value);
        else putString(key, value == null ? null : String.valueOf(value));
    }

    public void clear() {
        // Removes every key in the file.
        sp.edit().clear().apply();
    }
}
