/*
 * Each new registry gets its own channel list, starting with KBZPayChannel. cancelResult, by
 * contrast, is static, and CallbackResultActivity overwrites it with "success".
 */
package payment.channel;

import payment.kbzpay.KBZPayChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the available payment channels.
 * The static `cancelResult` holds the result of the latest payment ("cancel" unless set otherwise).
 */
public class PayRegistry {
    public static String cancelResult = "cancel";

    // registry of available channels
    public List<PayChannel> channels = new ArrayList<>();

    public PayRegistry() {
        // register built-in channels
        channels.add(new KBZPayChannel());
    }
}
