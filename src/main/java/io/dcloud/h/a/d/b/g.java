package io.dcloud.h.a.d.b;

import android.content.Context;

/**
 * Stand-in for the OAID reader: the OAID comes from phone makers' own services, which no served
 * package reads, so this one reports none ("").
 */
public class g {
    private static final g instance = new g();

    public static g a() {
        return instance;
    }

    public String c(Context context) {
        return "";
    }
}
