/*
 * Wraps one private SharedPreferences file for boolean and string settings; the file is opened
 * once in the constructor and every getter and setter goes through it.
 */
package io.cyvodor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the SDK's own SharedPreferences file, the one UtilsX.getCloudMessageSenderID
 * reads.
 */
public class PreferencesUtils {
    private SharedPreferences sharedPreferences;

    public PreferencesUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(UtilsX.MONSTER_SDK_DATA_STORED_KEY, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk in the background but updates the in-memory copy at once, so a
        // following getBoolean sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }
}
