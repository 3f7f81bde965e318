package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's ad SDK, which no registry here serves and which is an ad service: it
 * records the flag and shows no ads.
 */
public final class StartAppSDK {

    private static boolean testAdsEnabled;

    private StartAppSDK() {
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
