package io.cyvodor.fads;

/**
 * Callbacks of an interstitial: displayed when it covers the screen, dismissed when it is gone or
 * could not be shown.
 */
public interface OnAdListener {
    void onInterstitialDisplayed();

    void onInterstitialDismissed();
}
