/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here: loads
 * answer on the main looper with a test creative naming the placement, or an error for an empty
 * placement id. No network, no real ads.
 */
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
