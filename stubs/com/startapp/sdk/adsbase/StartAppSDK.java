package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's ad SDK, which no registry here serves and which is an ad service: it
 * shows no ads, test ads or other.
 */
public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
