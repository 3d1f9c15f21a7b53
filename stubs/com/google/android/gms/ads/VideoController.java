/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: an empty
 * ad unit fails to load; otherwise loads alternate between an app-install and a content test
 * creative naming the ad unit. No network, no real ads, no video.
 */
package com.google.android.gms.ads;

/**
 * The stand-in's creatives carry no video.
 */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 0;
    }
}
