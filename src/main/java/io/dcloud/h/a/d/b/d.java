package io.dcloud.h.a.d.b;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device ids. Those behind a permission read "" (null for the IMEIs) when it is not granted.
 */
public class d {

    // Android ID
    public static String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // SIM serial (iccid)
    public static String c(Context context) {
        try {
            return phone(context).getSimSerialNumber();
        } catch (SecurityException e) {
            return "";
        }
    }

    // subscriber id (imsi)
    public static String d(Context context) {
        try {
            return phone(context).getSubscriberId();
        } catch (SecurityException e) {
            return "";
        }
    }

    // Wi-Fi MAC address
    public static String e(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifi.getConnectionInfo().getMacAddress();
        } catch (SecurityException e) {
            return "";
        }
    }

    // IMEI of each phone slot
    public static String[] f(Context context) {
        try {
            TelephonyManager tm = phone(context);
            String[] imeis = new String[tm.getPhoneCount()];
            for (int slot = 0; slot < imeis.length; slot++) {
                imeis[slot] = tm.getImei(slot);
            }
            return imeis;
        } catch (SecurityException e) {
            return null;
        }
    }

    static TelephonyManager phone(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
