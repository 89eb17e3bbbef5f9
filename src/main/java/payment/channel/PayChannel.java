/*
 * The contract for one payment method: a unique channel name, and a pay call that parses the
 * charge JSON and may throw JSONException.
 */
package payment.channel;

import android.app.Activity;

import org.json.JSONException;

public interface PayChannel {

    /** Return a unique name for this channel, e.g., "mm_kbzpay_inapp" */
    String getChannelName();

    /**
     * Initiate payment for the given charge JSON (which contains a `credential` object).
     */
    void pay(final Activity activity, String chargeJson) throws JSONException;
}
