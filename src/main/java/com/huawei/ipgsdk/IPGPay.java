/*
 * Launches PaymentActivity with the charge payload in the intent extra "KEY_CHARGE_INFO", using
 * request code 910 so the caller's onActivityResult can recognize the payment result.
 */
package com.huawei.ipgsdk;

import payment.channel.PayRegistry;

import android.app.Activity;
import android.content.Intent;

public class IPGPay {

    public static PayRegistry registry = new PayRegistry();

    public static final int IPG_REQ_PAYMENT = 910;

    public static void startPay(Activity context, String payContent) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("KEY_CHARGE_INFO", payContent);
        context.startActivityForResult(intent, IPG_REQ_PAYMENT);
    }
}
