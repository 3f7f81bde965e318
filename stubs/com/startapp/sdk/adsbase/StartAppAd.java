package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's ad SDK, which no registry here serves and which is an ad service: it
 * records that the splash ad is off and shows none.
 */
public final class StartAppAd {

    private static boolean splashDisabled;

    private StartAppAd() {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }
}
