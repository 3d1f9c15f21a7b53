package io.cyvodor.fads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import io.cyvodor.utils.LogUtils;

/**
 * Audience Network interstitial for one placement. A load error is reported as a dismissal, since
 * callers close their screen only on dismissal.
 */
public class InterstitialAd {
    private Context context;
    private String placementId;
    private OnAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(OnAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the ad and shows it as soon as it has loaded.
     */
    public void showAd() {
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                listener.onInterstitialDisplayed();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                listener.onInterstitialDismissed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogUtils.log("#facebook interstitial " + adError);
                listener.onInterstitialDismissed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
