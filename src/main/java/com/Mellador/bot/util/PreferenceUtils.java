/*
 * Static wrappers that read and write int and String values in the single private bot_preferences
 * file; SharePreferenceUtils delegates here.
 */
package com.Mellador.bot.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    // One preferences file, shared with utils.SharePreferenceUtils.
    public static final String PREF_NAME = "bot_preferences";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        // apply writes in the background, but a read right after sees the new value from memory.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
