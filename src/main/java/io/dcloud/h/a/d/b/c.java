package io.dcloud.h.a.d.b;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The Google advertising id.
 */
public class c {
    private static final c instance = new c();

    public static c a() {
        return instance;
    }

    // throws without Google Play services, and when called on the main thread
    public String a(Context context) throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
