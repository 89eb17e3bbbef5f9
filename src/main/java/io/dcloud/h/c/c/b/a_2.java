package io.dcloud.h.c.c.b;

import android.app.Application;
import android.content.Context;

/**
 * Whether device state may be read: only from the app's main process.
 */
public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public boolean a(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
