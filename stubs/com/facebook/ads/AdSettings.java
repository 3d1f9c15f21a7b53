/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here: loads
 * answer on the main looper with a test creative naming the placement, or an error for an empty
 * placement id. No network, no real ads.
 */
package com.facebook.ads;

import java.util.Collection;

public class AdSettings {
    /**
     * The stand-in serves only test creatives, so test devices change nothing.
     */
    public static void addTestDevices(Collection<String> devices) {
    }
}
