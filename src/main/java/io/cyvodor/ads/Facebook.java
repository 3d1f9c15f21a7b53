/*
 * Shows a Facebook Audience Network native ad in the container. The constructor registers a test
 * device, and showAd calls getNative, which clears the container, creates a NativeAd for the
 * network placement id and loads it. Once loaded, the SDK's template view is rendered at a height
 * chosen by adSize, styled from the config map and added with margins. Errors, loads and clicks
 * are reported both to the listener and to tracking.
 */
package io.cyvodor.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import io.cyvodor.utils.LogUtils;
import io.cyvodor.utils.TrackingUtils;
import io.cyvodor.utils.UtilsX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Facebook extends BaseAd {
    private String network = "facebook";
    private NativeAd nativeAd;
    private HashMap<String, String> config;

    public Facebook(Context context, String networkPlacementId, String placementId, HashMap<String, String> configAdView, LinearLayout insideContainer) {
        super(context, networkPlacementId, placementId, configAdView, insideContainer);
        this.config = configAdView;
        List<String> testDevices = new ArrayList<String>();
        // Registers the test device id set in the SDK properties or manifest meta-data, for every
        // instance created; only the device with that id gets test ads.
        testDevices.add(UtilsX.getFacebookTestDeviceV2(context));
        AdSettings.addTestDevices(testDevices);
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setAdContainer(LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be set before this runs, because the SDK callbacks below call it without a
     * null check.
     */
    public void getNative() {
        if ( adContainer != null) {
            adContainer.removeAllViews();

            LogUtils.log("#facebook Load Native");

            // Each call makes a new NativeAd and stores it in the field, which the loaded-ad check
            // below relies on.
            nativeAd = new NativeAd(ctx, this.networkPlacementId);
            nativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    listener.onFalse();
                    TrackingUtils.getInstance(ctx).logAd("fail_load", placementId, network, null);
                    LogUtils.log("#facebook " + adError);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Logged for every loaded ad, before the check that it is the current one.
                    TrackingUtils.getInstance(ctx).logAd("impression", placementId, network, null);
                    // Ignores a load callback from an earlier NativeAd when getNative has been
                    // called again since.
                    if (ad == nativeAd) {
                        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                                .setAutoplay(true);

                        // Width fills the container and height wraps the content; the margins
                        // below are set on these params.
                        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParam.addRule(RelativeLayout.CENTER_VERTICAL);

                        // ===== CUSTOM STYLE =====
                        if (config != null) {
                            // text colors
                            if (config.get("ad_title_color") != null) {
                                // Only text, button and background colors map to template
                                // attributes. ad_button_border_color and ad_border_color are not
                                // read on this path.
                                int color = Color.parseColor(config.get("ad_title_color"));
                                attributes.setTitleTextColor(color);
                            }
                            if (config.get("ad_description_color") != null) {
                                int color = Color.parseColor(config.get("ad_description_color"));
                                attributes.setDescriptionTextColor(color);
                            }
                            // button
                            if (config.get("ad_button_color") != null) {
                                attributes.setButtonColor(Color.parseColor(config.get("ad_button_color")));
                            }
                            if (config.get("ad_button_text_color") != null) {
                                int color = Color.parseColor(config.get("ad_button_text_color"));
                                attributes.setButtonTextColor(color);
                            }
                            // background color
                            if (config.get("ad_background_color") != null) {
                                int color = Color.parseColor(config.get("ad_background_color"));
                                attributes.setBackgroundColor(color);
                            }
                            // margin
                            int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
                            if (config.get("ad_margin_left") != null) {
                                // Parsed as integers and used as pixels. For example,
                                // ad_margin_top "4" alone gives margins (0, 4, 0, 0).
                                marginLeft = Integer.parseInt(config.get("ad_margin_left"));
                            }
                            if (config.get("ad_margin_right") != null) {
                                marginRight = Integer.parseInt(config.get("ad_margin_right"));
                            }
                            if (config.get("ad_margin_bottom") != null) {
                                marginBottom = Integer.parseInt(config.get("ad_margin_bottom"));
                            }
                            if (config.get("ad_margin_top") != null) {
                                marginTop = Integer.parseInt(config.get("ad_margin_top"));
                            }
                            layoutParam.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                        }

                        View adViewFB;

                        // AD_SMALL selects the 100-high template. Any other adSize, including the
                        // default medium, selects the 300-high one.
                        if (adSize.equals(AD_SMALL)) {
                            adViewFB = NativeAdView.render(ctx, nativeAd, NativeAdView.Type.HEIGHT_100, attributes);
                        } else {
                            adViewFB = NativeAdView.render(ctx, nativeAd, NativeAdView.Type.HEIGHT_300, attributes);
                        }
                        // Lets the SDK handle clicks and impressions on the rendered view, which
                        // is what triggers onAdClicked below.
                        nativeAd.registerViewForInteraction(adViewFB);
                        adContainer.addView(adViewFB, layoutParam);
                        // Called only once the view has been added; the error path calls onFalse
                        // instead.
                        listener.onShow();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    listener.onClick();
                    TrackingUtils.getInstance(ctx).logAd("click", placementId, network, null);
                }

                // Left empty, so SDK impression callbacks are not tracked; impressions are logged
                // from onAdLoaded instead.
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Returns at once. Results arrive only through the SDK listener attached above.
            nativeAd.loadAd();
        }

    }

    @Override
    public void showAd() {
        getNative();
    }

}
