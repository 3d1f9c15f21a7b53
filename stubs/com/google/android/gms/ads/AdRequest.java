/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: an empty
 * ad unit fails to load; otherwise loads alternate between an app-install and a content test
 * creative naming the ad unit. No network, no real ads, no video.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
