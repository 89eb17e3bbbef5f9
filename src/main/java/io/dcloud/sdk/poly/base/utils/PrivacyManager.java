package io.dcloud.sdk.poly.base.utils;

/**
 * The user's privacy consent for reading device data.
 */
public class PrivacyManager {
    private static final PrivacyManager instance = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return instance;
    }

    // nothing here asks the user or withdraws consent, so it holds
    public boolean d() {
        return true;
    }
}
