package io.dcloud.h.c.c.b.d;

import java.util.Locale;

public class a {

    // the device's country code, three letters
    public static String b() {
        return Locale.getDefault().getISO3Country();
    }
}
