package com.huawei.ipgsdk;

import payment.channel.PayChannel;
import payment.channel.PayRegistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started by IPGPay.startPay: hands the charge to the registered channel that serves it,
 * and hands PayRegistry.cancelResult back to its caller when it finishes.
 */
public class PaymentActivity extends Activity {

    public static final String KEY_PAY_RESULT = "KEY_PAY_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayRegistry.cancelResult = "cancel";
        String charge = getIntent().getStringExtra("KEY_CHARGE_INFO");
        try {
            JSONObject credential = new JSONObject(charge).getJSONObject("credential");
            for (PayChannel channel : IPGPay.registry.channels) {
                if (credential.has(channel.getChannelName())) {
                    channel.pay(this, charge);
                    return;
                }
            }
        } catch (JSONException e) {
        }
        // not JSON, or no registered channel serves it
        PayRegistry.cancelResult = "fail";
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IPGPay.IPG_REQ_PAYMENT) {
            finish();
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra(KEY_PAY_RESULT, PayRegistry.cancelResult));
        super.finish();
    }
}
