/*
 * Stand-in for the Audience Network mediation adapter of Google Mobile Ads, which is not served
 * here: only its class is named, to key the request's network extras.
 */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
