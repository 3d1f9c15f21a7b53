/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here: loads
 * answer on the main looper with a test creative naming the placement, or an error for an empty
 * placement id. No network, no real ads.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the stand-in's ads: holds the placement and delivers the load result.
 */
public abstract class Ad {
    protected final String placementId;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    void load(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(Ad.this, new AdError("No fill: empty placement id"));
                } else {
                    listener.onAdLoaded(Ad.this);
                }
            }
        });
    }
}
