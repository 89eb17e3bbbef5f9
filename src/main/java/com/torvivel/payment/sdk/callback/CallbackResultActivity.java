/*
 * An invisible pass-through activity: on creation it suppresses the transition animation, writes
 * "success" into the shared PayRegistry.cancelResult, and finishes at once.
 */
package com.torvivel.payment.sdk.callback;

import payment.channel.PayRegistry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CallbackResultActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        PayRegistry.cancelResult = "success";
        finish();
    }
}
