package com.norbelix.app.library.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A settings file (SharedPreferences named by getConfigFileName) with typed reads and writes.
 */
public abstract class BaseConfigHelper {
    private final SharedPreferences preferences;

    public BaseConfigHelper(Context context) {
        preferences = context.getSharedPreferences(getConfigFileName(), Context.MODE_PRIVATE);
    }

    public abstract String getConfigFileName();

    public void clear() {
        preferences.edit().clear().apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when the key was never written.
     */
    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public int getIntWithDefault(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
