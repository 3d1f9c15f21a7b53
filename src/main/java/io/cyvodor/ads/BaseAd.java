/*
 * Holds the state every ad network wrapper shares: the context, the two placement ids, the style
 * map, the target container and the listener. Subclasses render into the container when showAd is
 * called.
 */
package io.cyvodor.ads;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.HashMap;

public abstract class BaseAd {

    public static final String AD_SMALL = "small";
    public static final String AD_MEDIUM = "medium";
    /**
     * Defaults to medium. The shown subclasses test it only against AD_SMALL.
     */
    protected String adSize = AD_MEDIUM;
    protected String placementId;
    protected String networkPlacementId;
    protected LinearLayout adContainer;
    protected Context ctx;
    protected AdListener listener;
    protected HashMap<String, String> config;

    public BaseAd(Context context, String networkPlacementId, String placementId, HashMap<String, String> configAdView, LinearLayout insideContainer) {
        ctx = context;
        this.networkPlacementId = networkPlacementId;
        this.placementId = placementId;
        this.config = configAdView;
        adContainer = insideContainer;
    }

    public void setAdListener(AdListener intertialListener) {
        listener = intertialListener;
    }

    public abstract void showAd();

}
