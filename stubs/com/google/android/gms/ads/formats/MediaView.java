/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats), which is not served here: an empty
 * ad unit fails to load; otherwise loads alternate between an app-install and a content test
 * creative naming the ad unit. No network, no real ads, no video.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
