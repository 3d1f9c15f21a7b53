/*
 * Loads an Audience Network native ad for a placement and renders it into a layout inflated into a
 * given container. The constructor stores the views and ids, then init inflates the layout and
 * starts the load, with this object as the listener. When the ad loads, the container is shown and
 * an AdChoices icon is added to the ad-unit frame once. inflateAd then fills the title, body,
 * icon, call-to-action and a screen-width media view. An optional banner in the main layout is
 * hidden, and an optional listener is told of the load or of an error.
 */
package com.elvalia.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.elvalia.imagesavelib.R;

public class FacebookNativeAdHelperSaveLib implements AdListener{

    /**
     * Passing this as bannerAdId means there is no banner view to hide when the ad loads.
     */
    public static final int BANNER_ID_SENTINEL = -1;
    protected static final String TAG = FacebookNativeAdHelperSaveLib.class.getSimpleName();

    private NativeAd nativeAd;

    ViewGroup mainLayout;
    Context context;
    ViewGroup nativeAdContainer=null;

    /**
     * Id of a view inside mainLayout that is hidden once the native ad loads, unless it equals
     * BANNER_ID_SENTINEL.
     */
    int bannerAdId;

    String placementId;
    private LinearLayout nativeAdView;

    public interface FacebookNativeAdListener {
        void onFANAdLoaded();
        void onFANError();
    }


    /**
     * Read only when a load or error callback arrives, so it can be set any time before then.
     */
    FacebookNativeAdListener fanAdListner;

    public void setFacebookNativeAdListener(FacebookNativeAdListener l) {
        fanAdListner = l;
    }


    /**
     * placementId must be stored before init runs, because init creates the NativeAd from it.
     */
    public FacebookNativeAdHelperSaveLib(LinearLayout nativeAdContainer, Context ctx, ViewGroup mainLayout, int bannerAdId, String placementId, int layout) {

        this.context = ctx;
        this.mainLayout = mainLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.bannerAdId = bannerAdId;
        this.placementId = placementId;

        init(nativeAdContainer, ctx, layout);
    }



    public void init(LinearLayout nativeAdContainer, Context ctx, int layout) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Add the ad view to your activity layout
        this.nativeAdView = (LinearLayout) inflater.inflate(layout, nativeAdContainer);

        // Create a native ad request with the placement ID.
        nativeAd = new NativeAd(ctx, placementId);
        // The listener is attached before loadAd, so no callback can be missed.
        nativeAd.setAdListener(this);
        // Initiate a request to load an ad.
        nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);

    }

    @Override
    public void onAdLoaded(final Ad ad) {

        // Ignores callbacks for any ad other than the one this helper created.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Drops any earlier view registration before this ad is bound again at the end of
        // inflateAd.
        nativeAd.unregisterView();

        nativeAdContainer.setVisibility(View.VISIBLE);



        // Created only on the first load; later loads reuse the icon already in the frame.
        if (adChoicesView == null) {
            adChoicesView = new AdChoicesView(context, nativeAd, true);
            adChoicesView.setBackgroundColor(0x00ffffff);

            // Places the Ad Choices view inside the ad unit FrameLayout
            FrameLayout fl = (FrameLayout) nativeAdView.findViewById(R.id.adUnit);
            // Fixed width from a dimension resource, pinned to the top-right corner of the frame.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.fan_ad_choices_width), FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.TOP|Gravity.RIGHT;

            // Insert the Ad Choices icon into the second
            // position of the FrameLayout, at the top right corner.
            fl.addView(adChoicesView, 1, flp);
        }


        // Inflate Native Ad into Container
        inflateAd(nativeAd, nativeAdView, context);

        // Logs which part of the ad was pressed and returns false, so the touch is not consumed
        // and the ad's own click handling still runs.
        nativeAd.setOnTouchListener(new View.OnTouchListener() {
            // nativeAd is the NativeAd object you're rendering

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int id = view.getId();
                    if (id == R.id.nativeAdCallToAction) {
                        Log.d(TAG, "Call to action button clicked");
                    } else if (id == R.id.nativeAdMedia) {
                        Log.d(TAG, "Main image clicked");
                    } else {
                        Log.d(TAG, "Other ad component clicked");
                    }
                }
                return false;
            }
        });

        // The banner is looked up in mainLayout only when a real id was given; it must exist
        // there, or the call on it fails.
        if (bannerAdId != BANNER_ID_SENTINEL) {
            View bannerAdRelativeLayout = mainLayout.findViewById(bannerAdId);
            bannerAdRelativeLayout.setVisibility(View.GONE);
        }

        if (fanAdListner != null) {
            fanAdListner.onFANAdLoaded();
        }
    }

    /**
     * Created lazily in onAdLoaded and kept for the helper's lifetime.
     */
    private AdChoicesView adChoicesView;

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e(TAG,"facebook native onError");

        // Errors are only logged and forwarded; the container is left as it was.
        if (fanAdListner != null) {
            fanAdListner.onFANError();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Fills a native ad view found by fixed ids, so any layout passed in must contain all five
     * ids. It sizes the media view from the cover image and the screen, then registers the whole
     * view for clicks.
     */
    public static void inflateAd(NativeAd nativeAd, View adView, Context activity) {

        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.nativeAdIcon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.nativeAdTitle);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.nativeAdBody);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.nativeAdMedia);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.nativeAdCallToAction);

        // Set the Text.
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());


        // Download and display the ad icon.
        NativeAd.Image adIcon = nativeAd.getAdIcon();
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
        // The cover image's own size sets the aspect ratio used for the media view height.
        int bannerWidth = adCoverImage.getWidth();
        int bannerHeight = adCoverImage.getHeight();

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The media height is the cover scaled to the screen width, capped at a third of the
        // screen height. For a 1080x1920 screen and a 1200x628 cover, that is min(565, 640) = 565
        // px.
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Set the Layout Params of the Ad Media Component
        nativeAdMedia.setLayoutParams(
                new LinearLayout.LayoutParams(screenWidth,
                        Math.min((int) (((double) screenWidth / bannerWidth) * bannerHeight),
                                screenHeight/3)));

        // Download and display the cover image.
        nativeAdMedia.setNativeAd(nativeAd);



        // Wire up the View with the native ad, the whole adView will be clickable
        nativeAd.registerViewForInteraction(adView);
    }
}
