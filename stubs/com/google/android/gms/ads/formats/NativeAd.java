/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats), which is not served here: an empty
 * ad unit fails to load; otherwise loads alternate between an app-install and a content test
 * creative naming the ad unit. No network, no real ads, no video.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

/**
 * The assets both formats share: a test creative that names its ad unit.
 */
public abstract class NativeAd {
    public static class Image {
        private final Drawable drawable;

        Image(int color) {
            drawable = new ColorDrawable(color);
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    protected final String adUnitId;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public CharSequence getBody() {
        return "Test creative for ad unit " + adUnitId;
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(0xFF90A4AE));
    }
}
