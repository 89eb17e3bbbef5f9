package com.rentetor.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.huawei.ipgsdk.IPGPay;
import com.huawei.ipgsdk.PaymentActivity;
import com.torvivel.payment.KBZPay;
import com.torvivel.payment.sdk.callback.CallbackResultActivity;

import io.dcloud.h.a.d.b.i;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The README's example, with Robolectric as the host: a caller activity pays a charge (-Dcharge) through
 * IPGPay.startPay, the example plays the KBZPay wallet app (-Dwallet=paid or back), and then prints the
 * device info of a device that it sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    static final String CHARGE = "{\"credential\":{\"mm_kbzpay_inapp\":{\"rawRequest\":\"prepay_id=KBZ00a1b2c3&sign=demo\"}}}";

    public static class Caller extends Activity {
        String result;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == IPGPay.IPG_REQ_PAYMENT) {
                result = data.getStringExtra(PaymentActivity.KEY_PAY_RESULT);
            }
        }
    }

    // an app that answers KBZPay's intent
    static void installWallet() {
        ComponentName wallet = new ComponentName("kbz.wallet", "kbz.wallet.PayActivity");
        IntentFilter filter = new IntentFilter(KBZPay.ACTION_PAY);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(wallet);
        pm.addIntentFilterForActivity(wallet, filter);
    }

    // the caller starts the payment, and the system starts the PaymentActivity
    static PaymentActivity startPay(Caller caller, String charge) {
        IPGPay.startPay(caller, charge);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
    }

    // the system hands the result of the finished PaymentActivity to the caller
    static String resultOf(Caller caller, PaymentActivity payment) {
        if (payment.isFinishing()) {
            shadowOf(caller).receiveResult(new Intent(caller, PaymentActivity.class),
                    shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        }
        return caller.result;
    }

    // the wallet pays (starting CallbackResultActivity) or the user backs out; either way it returns
    static String pay(String charge, boolean paid) {
        Caller caller = Robolectric.setupActivity(Caller.class);
        PaymentActivity payment = startPay(caller, charge);
        ShadowActivity.IntentForResult toWallet = shadowOf(payment).getNextStartedActivityForResult();
        if (toWallet != null) {
            System.out.println("wallet got rawRequest: " + toWallet.intent.getStringExtra(KBZPay.EXTRA_RAW_REQUEST));
            if (paid) {
                Robolectric.setupActivity(CallbackResultActivity.class);
            }
            shadowOf(payment).receiveResult(toWallet.intent, Activity.RESULT_OK, null);
        }
        return resultOf(caller, payment);
    }

    static Application setUpDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2d8c1a9b3e7d40");
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setNetworkOperator("41406");
        shadowOf(tm).setSimSerialNumber("8995060000000000001");
        shadowOf(tm).setSubscriberId("414060000000001");
        shadowOf(tm).setImei(0, "356938035643809");
        shadowOf(tm).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMnc("06").setTac(1201).setCi(25602).build()).build()));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE,
                true, NetworkInfo.State.CONNECTED));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(16.8409);
        location.setLongitude(96.1735);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        return app;
    }

    @Test
    public void run() throws Exception {
        installWallet();
        System.out.println("result: " + pay(System.getProperty("charge", CHARGE), !"back".equals(System.getProperty("wallet"))));
        System.out.println("device info: " + i.a(setUpDevice()).toString(2));
    }
}
