/*
 * Takes the KBZPay raw request out of a charge JSON and hands it to the KBZPay SDK, tagged with
 * IPGPay's request code 910.
 */
package payment.kbzpay;

import android.app.Activity;

import payment.channel.PayChannel;

import com.huawei.ipgsdk.IPGPay;
import com.torvivel.payment.KBZPay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KBZPay channel implementation.
 */
public class KBZPayChannel implements PayChannel {

    @Override
    public String getChannelName() {
        return "mm_kbzpay_inapp";
    }

    @Override
    public void pay(final Activity activity, String charge) throws JSONException {
        JSONObject jsonCharge = new JSONObject(charge);
        // The request is found under credential, then mm_kbzpay_inapp, then rawRequest, as in
        // {"credential":{"mm_kbzpay_inapp":{"rawRequest":"..."}}}. A missing level throws
        // JSONException to the caller.
        String rawRequest = jsonCharge.getJSONObject("credential").getJSONObject(getChannelName()).getString("rawRequest");

        // start the KBZPay SDK with the IPG request code
        KBZPay.startPay(activity, rawRequest, IPGPay.IPG_REQ_PAYMENT);
    }
}
