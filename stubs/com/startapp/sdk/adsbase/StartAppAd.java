package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's ad SDK, which no registry here serves and which is an ad service: it
 * shows no splash ad, nor any other.
 */
public final class StartAppAd {

    private StartAppAd() {
    }

    public static void disableSplash() {
    }
}
