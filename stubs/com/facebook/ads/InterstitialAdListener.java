/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here: loads
 * answer on the main looper with a test creative naming the placement, or an error for an empty
 * placement id. No network, no real ads.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
