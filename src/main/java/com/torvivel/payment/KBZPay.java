package com.torvivel.payment;

import com.torvivel.payment.ui.ConfirmDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Entry of the KBZPay SDK: hands the raw request of a charge to the KBZPay wallet app.
 */
public class KBZPay {

    public static final String ACTION_PAY = "kbzpay.intent.action.PAY";
    public static final String EXTRA_RAW_REQUEST = "rawRequest";

    public static void startPay(final Activity activity, String rawRequest, int requestCode) {
        Intent intent = new Intent(ACTION_PAY).putExtra(EXTRA_RAW_REQUEST, rawRequest);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        // no wallet installed: say so, and end the payment once the user confirms
        ConfirmDialog dialog = new ConfirmDialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar,
                string(activity, "kbzsdk_no_app"), string(activity, "kbzsdk_confirm"));
        dialog.setListener(d -> activity.finish());
        dialog.show();
    }

    // resources are looked up by name in the host app's package, as ConfirmDialog does
    private static String string(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
