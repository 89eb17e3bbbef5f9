/*
 * Builds JSON descriptions of the device, its network and its location. a() joins b() (hardware,
 * display, locale and identifiers), c() (carrier codes plus network type) and f.a() under the keys
 * device, net and gps. Reads of telephony, connectivity and the WebView user agent are gated on
 * io.dcloud.h.c.c.b.a.a().a(context) and PrivacyManager.getInstance().d(). When either is false,
 * defaults or cached values are used. The network type is cached in static fields and the user
 * agent in the "dcloud-ads" preferences, so only the first permitted call does the real work.
 */
package io.dcloud.h.a.d.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.dcloud.sdk.poly.base.utils.PrivacyManager;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class i {

    // 网络类型取值
    private static String unknown = "0", // 未知
            none = "1",                  // 无网络
            wifi = "3",                  // WIFI
            net2G = "4",                 // 2G
            net3G = "5",                 // 3G
            net4G = "6",                 // 4G
            net5G = "7";                 // 5G

    //获取全部设备信息
    public static JSONObject a(Context context) {
        JSONObject jsonObject = new JSONObject();
        // An exception from one part leaves out that key and all later ones. Keys already added
        // stay, and the object is returned in every case.
        try {
            jsonObject.put("device", b(context));
            jsonObject.put("net", c(context));
            jsonObject.put("gps", f.a(context));
        } catch (Exception e) {
        }
        return jsonObject;
    }

    // 获取设备信息
    public static JSONObject b(Context context) {
        // Read outside any try block, so an exception from d.c reaches the caller of b rather than
        // being swallowed.
        String iccid = d.c(context);
        JSONObject jsonObject = new JSONObject();
        // If any basic field fails, the partly filled object is returned at once, without ip or
        // any identifiers.
        try {
            jsonObject.put("type", 1);
            jsonObject.put("os", "Android");
            jsonObject.put("osv", Build.VERSION.RELEASE);
            jsonObject.put("vendor", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("w", context.getResources().getDisplayMetrics().widthPixels);
            jsonObject.put("h", context.getResources().getDisplayMetrics().heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
            return jsonObject;
        }
        // The IP lookup has its own empty catch, so a failure only drops "ip".
        try {
            jsonObject.put("ip", e.a(context));
        } catch (Exception e) {
        }
        // The identifiers share one try: the first exception skips every later key in this block,
        // while the earlier keys remain.
        try {
            String mac = d.e(context);
            jsonObject.put("mac", TextUtils.isEmpty(mac) ? "" : mac);
            jsonObject.put("dpi", context.getResources().getDisplayMetrics().densityDpi);
            jsonObject.put("density", context.getResources().getDisplayMetrics().density);
            jsonObject.put("lan", Locale.getDefault().getLanguage());
            jsonObject.put("country", io.dcloud.h.c.c.b.d.a.b());
            jsonObject.put("_nl", Locale.getDefault().getCountry());
            jsonObject.put("tz", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
            jsonObject.put("iccid", iccid);
            String[] imeis = d.f(context);
            // Several IMEIs are joined with commas, so two slots give "a,b"; a null or empty array
            // gives an empty string.
            jsonObject.put("imei", (imeis == null || imeis.length <= 0) ? "" : TextUtils.join(",", imeis));
            String oaid = "";
            try {
                // OAID is fetched only when the privacy flag d() is true and stays empty
                // otherwise. GAID below has no such gate, only its own catch.
                if (PrivacyManager.getInstance().d()) {
                    oaid = g.a().c(context);
                }
            } catch (Exception e) {
            }
            jsonObject.put("oaid", oaid);
            String gaid = "";
            try {
                gaid = c.a().a(context);
            } catch (Exception e) {
            }
            jsonObject.put("gaid", gaid);
            String androidId = d.a(context);
            jsonObject.put("aid", TextUtils.isEmpty(androidId) ? "" : androidId);
            String imsi = d.d(context);
            jsonObject.put("imsi", TextUtils.isEmpty(imsi) ? "" : imsi);
            //user agent
            jsonObject.put("ua", e(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // 获取网络数据json
    public static JSONObject c(Context context) {
        JSONObject jsonObject;
        // These defaults stand when a gate is closed or the operator string is not exactly five
        // characters long.
        String mcc = "460";       //默认中国
        String mnc = "10";      //默认联通
        if (io.dcloud.h.c.c.b.a.a().a(context) && PrivacyManager.getInstance().d()) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String netOper = tm.getNetworkOperator();
                // A five-character operator code splits into a three-digit MCC and a two-digit
                // MNC, so "12345" gives mcc 123 and mnc 45. Six-character codes are ignored and
                // the defaults stay.
                if (!TextUtils.isEmpty(netOper) && netOper.length() == 5) {
                    mcc = netOper.substring(0, 3);
                    mnc = netOper.substring(3);
                }
            } catch (Exception e) {

            }
        }
        // The object is seeded from f.a(context, mnc). Then type, mcc and mnc are put on top,
        // replacing any values already stored under the same keys.
        jsonObject = new JSONObject(f.a(context, mnc));
        try {
            jsonObject.put("type", d(context));
            jsonObject.put("mcc", mcc);
            jsonObject.put("mnc", mnc);
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Shared across calls. While a gate in d() is closed, callers get this value, which is "1" (no
     * network) until a first detection succeeds.
     */
    private static String cachedType = none; // 缓存的网络类型
    private static boolean cached = false;   // 网络类型是否已缓存

    // 获取网络类型，首次获取后缓存
    public static String d(Context context) {
        // Both gates must pass before connectivity is queried. Otherwise the current cached value
        // is returned and nothing is cached.
        if (!io.dcloud.h.c.c.b.a.a().a(context)) {
            return cachedType;
        }
        if (!PrivacyManager.getInstance().d()) {
            return cachedType;
        }
        // Once cached, the type never refreshes for the life of the process, so a later switch
        // from WiFi to mobile is not seen.
        if (cached) {
            return cachedType;
        }
        String netType = none;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives "1". An active network that is neither WiFi nor mobile, such as
        // Ethernet, gives "0".
        if (manager != null && manager.getActiveNetworkInfo() != null) {
            netType = unknown;
            if (manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                netType = wifi;
            } else if (manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped into the 2G, 3G, 4G and 5G codes; IWLAN is counted
                // as 3G here.
                int subType = manager.getActiveNetworkInfo().getSubtype();
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:            //2G
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = net2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:            //3G
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = net3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:          //3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        netType = net3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:             //4G
                        netType = net4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:        //3G
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        netType = net3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:              //5G
                        netType = net5G;
                        break;
                    default:
                        // Unlisted subtypes are reported as their raw number. Subtype 0
                        // (NETWORK_TYPE_UNKNOWN) therefore becomes "0", the same as the unknown
                        // code.
                        netType = subType + "";
                        break;
                }
            }
        }
        // The result is cached even when it is none or unknown, so a first call made while offline
        // fixes "1" for all later calls.
        cachedType = netType;
        cached = true;
        return netType;
    }

    // 获取UA(User Agent)信息
    public static String e(Context context) {
        String prefsName = "dcloud-ads";
        String uaKey = "u-a";
        // A stored user agent is returned directly. A WebView is created only when nothing is
        // stored and both gates pass.
        String ua = io.dcloud.h.a.e.e.a(context, prefsName, uaKey);
        if (TextUtils.isEmpty(ua) && io.dcloud.h.c.c.b.a.a().a(context) && PrivacyManager.getInstance().d()) {
            try {
                // Any Throwable here, including one from building the WebView, is swallowed, and
                // ua keeps the value read from preferences.
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                webSettings.setSavePassword(false);
                ua = webSettings.getUserAgentString();
                // The WebView is destroyed as soon as the string is read, and the value is saved
                // so that later calls skip this step.
                webView.destroy();
                io.dcloud.h.a.e.e.a(context, prefsName, uaKey, ua);
            } catch (Throwable t) {

            }
        }
        return ua;
    }

}
