package io.dcloud.h.c.c.b;

import android.app.Application;
import android.content.Context;

/**
 * Whether device state may be read: only from the app's main process.
 */
public class a {
    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    public boolean a(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
