/*
 * Int-only shortcut to PreferenceUtils, so values written through either class share the
 * bot_preferences file and its keys.
 */
package com.Mellador.bot.utils;

import android.content.Context;

import com.Mellador.bot.util.PreferenceUtils;

public class SharePreferenceUtils {

    public static int getInt(Context context, String key, int defValue) {
        return PreferenceUtils.getPrefInt(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceUtils.setPrefInt(context, key, value);
    }
}
