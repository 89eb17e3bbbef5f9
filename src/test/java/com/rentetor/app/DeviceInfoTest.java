package com.rentetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import io.dcloud.h.a.d.b.i;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void collectsTheDeviceItIsOn() throws Exception {
        JSONObject info = i.a(Example.setUpDevice());
        JSONObject device = info.getJSONObject("device");
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals("5f2d8c1a9b3e7d40", device.getString("aid"));
        assertEquals("8995060000000000001", device.getString("iccid"));
        assertEquals("356938035643809", device.getString("imei"));
        assertEquals("USA", device.getString("country"));
        assertFalse(device.getString("ua").isEmpty());
        JSONObject net = info.getJSONObject("net");
        assertEquals("414", net.getString("mcc"));
        assertEquals("06", net.getString("mnc"));
        assertEquals(25602, net.getInt("cid"));
        assertEquals(16.8409, info.getJSONObject("gps").getDouble("lat"), 1e-9);
    }

    @Test
    public void withoutPermissionTheIdsAreEmptyAndTheRestStays() throws Exception {
        Application app = Example.setUpDevice();
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        JSONObject device = i.a(app).getJSONObject("device");
        assertEquals("", device.getString("iccid"));
        assertEquals("", device.getString("imei"));
        assertFalse(device.getString("ua").isEmpty());
    }

    @Test
    public void networkTypeIsReadFromTheActiveNetworkThenCached() {
        Application app = Example.setUpDevice();
        ReflectionHelpers.setStaticField(i.class, "cached", false);
        assertEquals("6", i.d(app));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, true,
                NetworkInfo.State.CONNECTED));
        assertEquals("6", i.d(app));
        ReflectionHelpers.setStaticField(i.class, "cached", false);
        assertEquals("5", i.d(app));
    }

    @Test
    public void userAgentIsKeptInPreferencesAndTakenFromThere() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("dcloud-ads", Context.MODE_PRIVATE);
        assertEquals(i.e(app), prefs.getString("u-a", null));
        prefs.edit().putString("u-a", "stored agent").commit();
        assertEquals("stored agent", i.e(app));
    }
}
