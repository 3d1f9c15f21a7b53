/*
 * Fetches a house ad from the app's own backend and renders it into the container. showAd starts
 * getBanner, which clears the container and posts device info plus the placement id from a
 * background thread. It then switches to the UI thread to inflate the layout, apply colors and
 * margins from the config map, fill text and images from the JSON reply, and attach a click
 * handler that opens the ad's url. Success calls onShow; any failure calls onFalse and logs a
 * fail_load event. Impressions are logged from showAd itself.
 */
package io.cyvodor.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.cyvodor.R;
import io.cyvodor.utils.DeviceInfoUtils;
import io.cyvodor.utils.LogUtils;
import io.cyvodor.utils.NetworkUtils;
import io.cyvodor.utils.TrackingUtils;
import io.cyvodor.utils.UtilsX;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Default extends BaseAd {
    private String network = "default";
    /**
     * Holds the same map as the inherited config field; the rendering code reads this one.
     */
    private HashMap<String, String> config;

    protected FrameLayout adFrame;
    protected TextView adTitle;
    protected TextView adDesc;
    protected TextView btnInstall;
    protected TextView txtDown;
    protected TextView adBlade;
    protected ImageView adIcon;
    protected ImageView adBigImage;
    /**
     * Root of the inflated ad layout, replaced on each successful render.
     */
    private FrameLayout adView;

    public Default(Context context, String networkPlacementId, String placementId, HashMap<String, String> configAdView, LinearLayout insideContainer) {
        super(context, networkPlacementId, placementId, configAdView, insideContainer);
        this.config = configAdView;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setAdContainer(LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    /**
     * Sets the same field as setAdListener in BaseAd. Callbacks read the field when they fire, so
     * a listener set after that point misses them.
     */
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before styling or filling, because every later step writes through these fields.
     * The frame with id adContainer is stored as adFrame, not in the outer adContainer field.
     */
    private void initView(View view) {
        adBigImage = (ImageView) view.findViewById(R.id.adBigImage);
        adIcon = (ImageView) view.findViewById(R.id.adIcon);
        adTitle = (TextView) view.findViewById(R.id.adTitle);
        adDesc = (TextView) view.findViewById(R.id.adDesc);
        btnInstall = (TextView) view.findViewById(R.id.btnInstall);
        txtDown = (TextView) view.findViewById(R.id.txtDown);
        adBlade = (TextView) view.findViewById(R.id.adBlade);
        adFrame = (FrameLayout) view.findViewById(R.id.adContainer);
    }


    /**
     * With no container set, nothing is requested and no listener callback fires.
     */
    public void getBanner() {
        LogUtils.log("#AdView getBanner");

        if (adContainer != null) {
            // Cleared on the calling thread before the request starts, so the old ad disappears at
            // once even if the new one fails.
            adContainer.removeAllViews(); // clean view
            // Network work runs off the UI thread, and every view change is posted back through
            // runOnUiThread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        DeviceInfoUtils deviceInfo = new DeviceInfoUtils(ctx);
                        Map<String, String> params = deviceInfo.creatDeviceInfoParams();
                        params.put("placement_id", placementId);

                        // Sends the device parameters plus placement_id to the default-ad
                        // endpoint. A network error or a reply that is not a JSON object lands in
                        // the outer catch.
                        String content = NetworkUtils.postEncryptedContent(UtilsX.API_URL + "/ad/default/", params);
                        // ctx must be an Activity. Otherwise the cast just below throws, and the
                        // outer catch reports failure from this background thread.
                        final JSONObject jsonObj = new JSONObject(content);


                        ((Activity) ctx).runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    LayoutInflater inflater = LayoutInflater.from(ctx);
                                    if (adSize.equals(AD_SMALL)) {
                                        adView = (FrameLayout) inflater.inflate(R.layout.ad_style_big_head, adContainer, false);
                                    } else {
                                        adView = (FrameLayout) inflater.inflate(R.layout.ad_style_big_head, adContainer, false);
                                    }

                                    initView(adView);

                                    // Width fills the container and height wraps the content.
                                    // Configured margins are set on these params, which are used
                                    // when the view is added.
                                    RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                    layoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                                    // ===== CUSTOM STYLE =====
                                    if (config != null) {
                                        // text colors
                                        if (config.get("ad_title_color") != null) {
                                            // Color.parseColor accepts forms such as "#RRGGBB" or
                                            // "#AARRGGBB". A malformed value throws
                                            // IllegalArgumentException, which the catch below
                                            // turns into a failed ad rather than an unstyled one.
                                            int color = Color.parseColor(config.get("ad_title_color"));
                                            adTitle.setTextColor(color);
                                        }
                                        if (config.get("ad_description_color") != null) {
                                            int color = Color.parseColor(config.get("ad_description_color"));
                                            adDesc.setTextColor(color);
                                        }

                                        // button
                                        if (config.get("ad_button_color") != null) {
                                            btnInstall.setBackgroundColor(Color.parseColor(config.get("ad_button_color")));
                                        }
                                        if (config.get("ad_button_border_color") != null) {
                                            // Replaces the solid background set from
                                            // ad_button_color, so when both keys are present the
                                            // border wins. It is a 1px stroke with corner radius
                                            // 2.
                                            GradientDrawable gd = new GradientDrawable();
                                            gd.setCornerRadius(2);
                                            gd.setStroke(1, Color.parseColor(config.get("ad_button_border_color")));
                                            btnInstall.setBackgroundDrawable(gd);
                                        }

                                        if (config.get("ad_button_text_color") != null) {
                                            int color = Color.parseColor(config.get("ad_button_text_color"));
                                            btnInstall.setTextColor(color);
                                        }
                                        // background and border
                                        if (config.get("ad_background_color") != null) {
                                            adFrame.setBackgroundColor(Color.parseColor(config.get("ad_background_color")));
                                        }
                                        if (config.get("ad_border_color") != null) {
                                            // As with the button, this replaces any
                                            // ad_background_color fill already set on adFrame.
                                            GradientDrawable gd = new GradientDrawable(); // Create the gradient.
                                            gd.setCornerRadius(2);
                                            gd.setStroke(1, Color.parseColor(config.get("ad_border_color")));
                                            adFrame.setBackgroundDrawable(gd);
                                        }
                                        // margin
                                        int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
                                        if (config.get("ad_margin_left") != null) {
                                            // Margins are parsed as plain integers and applied as
                                            // pixels. For example, ad_margin_left "8" alone gives
                                            // margins (8, 0, 0, 0). A non-numeric value throws
                                            // NumberFormatException and fails the ad.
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

                                    // getString throws JSONException when a key is missing. Title,
                                    // description, icon, banner and url are all required, and a
                                    // missing one fails the ad before it reaches the container.
                                    adTitle.setText(jsonObj.getString("title"));
                                    adDesc.setText(jsonObj.getString("description"));

                                    // Picasso loads both images asynchronously and shows the
                                    // placeholders meanwhile, so a slow or failed image does not
                                    // delay or fail the ad.
                                    Picasso.with(ctx).load(jsonObj.getString("icon")).placeholder(R.drawable.blank_icon).into(adIcon);
                                    Picasso.with(ctx).load(jsonObj.getString("banner")).placeholder(R.drawable.bg_default).into(adBigImage);
                                    // Read now, while the JSON is at hand, and captured as final
                                    // for the click handler, which runs later.
                                    final String link = jsonObj.getString("url");

                                    adFrame.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                            // Starts the browser or handling app in its own task.
                                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            myIntent.setData(Uri.parse(link));
                                            try {
                                                ctx.startActivity(myIntent);
                                            } catch (ActivityNotFoundException e) {
                                                // No app handles this link, so nothing opened.
                                                LogUtils.logError(e);
                                                return;
                                            }
                                            // Reached only after an activity actually started, so
                                            // links nothing can open record no onClick and no
                                            // click event.
                                            if (listener != null) {
                                                listener.onClick();
                                            }
                                            TrackingUtils.getInstance(ctx).logAd("click", placementId, network, null);
                                        }
                                    });

                                    // Added only after all styling and data binding succeeded, so
                                    // any failure above leaves the container empty.
                                    adContainer.addView(adView, layoutParam);

                                    if (listener != null) {
                                        listener.onShow();
                                    }

                                } catch (JSONException e) {
                                    LogUtils.logError(e);
                                    if (listener != null) {
                                        listener.onFalse();
                                    }
                                    TrackingUtils.getInstance(ctx).logAd("fail_load", placementId, network, null);
                                } catch (Exception e) {
                                    LogUtils.logError(e);
                                    if (listener != null) {
                                        listener.onFalse();
                                    }
                                    TrackingUtils.getInstance(ctx).logAd("fail_load", placementId, network, null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Runs on the background thread, so onFalse here is called off the UI
                        // thread, unlike the other callbacks.
                        if (listener != null) {
                            listener.onFalse();
                        }
                        TrackingUtils.getInstance(ctx).logAd("fail_load", placementId, network, null);
                        LogUtils.log(e);
                    }

                }
            }).start();
        }
    }

    @Override
    public void showAd() {
        // getBanner returns right after starting its thread. The impression below is therefore
        // logged before the ad is fetched, and also when it later fails or when no container is
        // set.
        getBanner();
        TrackingUtils.getInstance(ctx).logAd("impression", placementId, network, null);
    }
}
