package io.dcloud.h.a.e;

import android.content.Context;

/**
 * Strings kept in shared preferences.
 */
public class e {

    // the string under key in the preferences named name, or null
    public static String a(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void a(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
