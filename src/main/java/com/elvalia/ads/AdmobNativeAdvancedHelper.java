/*
 * Loads one AdMob native ad, in either the app-install or the content format, and shows it in a
 * LinearLayout that it finds by id in the activity. Construction does all the work: init records
 * the screen width, activity and parent id, initialises MobileAds and calls refreshAd. refreshAd
 * registers a loaded callback for each format and loads with Facebook mediation extras. The
 * populate methods bind the ad's assets to views. They size a video media view from the screen
 * width and aspect ratio, or otherwise hide it and show the first image, and they hide the
 * optional views whose asset is missing. An optional listener hears of success or failure, but
 * only if it is set before the load completes.
 */
package com.elvalia.ads;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.elvalia.imagesavelib.R;

import java.util.List;
import java.util.Random;

public class AdmobNativeAdvancedHelper {

    private static final String TAG = "AdmobNativeAdvHelper";

    /**
     * Resolved in init from a string resource id and read by the AdLoader in refreshAd.
     */
    private String ADMOB_AD_UNIT_ID;

    private Activity activity;

    /**
     * Looked up in the activity each time an ad arrives, so the view must exist by then and must
     * be a LinearLayout, or the cast fails.
     */
    private int parentId;

    /**
     * The constructors start loading before this setter can be called; if the field is still null
     * when a callback fires, the result is dropped.
     */
    private AdmobNativeAdvancedAdLoadListener admobNativeAdvancedAdLoadListener;

    public interface AdmobNativeAdvancedAdLoadListener {
        void onAdLoaded();
        void onAdFailed();
    }

    public void setAdmobNativeAdvancedAdLoadListener(AdmobNativeAdvancedAdLoadListener l) {
        this.admobNativeAdvancedAdLoadListener = l;
    }

    /**
     * Takes parentId before the ad-unit id, the reverse of the other constructor, and may swap in
     * a randomly chosen coloured layout and unit before calling init.
     */
    public AdmobNativeAdvancedHelper(Activity context, int parentId, int DEFAULT_AD_UNIT_ID,
                                     boolean colorTest, int[] coloredLayoutIds, int[] coloredAdIds,
                              int layoutIdApp, int layoutIdContent) {

        // At least two coloured layouts are needed (length - 1 > 0), so arrays of length 0 or 1
        // keep the given ids; with three entries, index is drawn from 0 to 2.
        boolean useColoredLayout = colorTest && (coloredLayoutIds.length-1 > 0);

        int index = 0;
        if (useColoredLayout) {
            index = randInt(0, coloredLayoutIds.length-1);
        }

        // randInt keeps index inside coloredLayoutIds; this bound also checks coloredAdIds, and if
        // that array is shorter the defaults stay for both the unit and the layout.
        if (useColoredLayout && (index>=0 && index<coloredAdIds.length)) {
            DEFAULT_AD_UNIT_ID = coloredAdIds[index];
            layoutIdApp = coloredLayoutIds[index];

        }

        init(context, DEFAULT_AD_UNIT_ID, parentId, layoutIdApp, layoutIdContent);

    }

    /**
     * activity and parentId must be set before refreshAd, because the load callbacks read them;
     * screenWidth is needed later when a video ad is sized.
     */
    void init(Activity context, int DEFAULT_AD_UNIT_ID, int parentId, int layoutIdApp, int layoutIdContent) {

        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Full display width in pixels; it is the base for the video media view height.
        screenWidth = size.x;

        this.activity = context;
        this.parentId = parentId;

        String ADMOB_APP_ID = context.getString(R.string.admob_app_id);
        // The argument is a string resource id whose value is the actual ad unit.
        ADMOB_AD_UNIT_ID = context.getString(DEFAULT_AD_UNIT_ID);

        MobileAds.initialize(context, ADMOB_APP_ID);

        // Both formats are requested, and whichever one the loader delivers is shown.
        refreshAd(true, true, layoutIdApp, layoutIdContent);


    }


    /**
     * Plain constructor with no colour test: it passes its ids straight to init.
     */
    public AdmobNativeAdvancedHelper(Activity context, int DEFAULT_AD_UNIT_ID, int parentId,
                                     int layoutIdApp, int layoutIdContent) {

        init(context, DEFAULT_AD_UNIT_ID, parentId, layoutIdApp, layoutIdContent);

    }


    private int screenWidth;

    /**
     * Binds an app-install ad into its inflated view: it registers each asset view by id, fills
     * text and icon, and picks either video or a static image for the media area. It then hides
     * missing optional assets and finally attaches the ad to the view.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        boolean hasVideo = nativeAppInstallAd.getVideoController().hasVideoContent();
        Log.e(TAG, "has video? = " + hasVideo);

        // The asset views are found by fixed ids, so every app-install layout passed in must
        // contain these ids.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        // Some assets are guaranteed to be in every NativeAppInstallAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        MediaView m = adView.getMediaView();
        if (hasVideo) {
            if (m != null) {
                m.setVisibility(View.VISIBLE);
                m.bringToFront();
                // The height keeps the video's shape across the full width; for example, 1080 px
                // at a ratio of 1.78 gives (int)(1080 / 1.78) = 606 px.
                float ratio = nativeAppInstallAd.getVideoController().getAspectRatio();
                m.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)(screenWidth / ratio)));
            }

        }
        else {
            // Without video, the media view is hidden and at most the first image is shown in the
            // image view.
            m.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            Log.e(TAG, "images size = " + images.size());
            if (images.size() > 0) {
                ImageView imageView = (ImageView) adView.getImageView();
                if (imageView != null) {
                    imageView.bringToFront();
                    imageView.setImageDrawable(images.get(0).getDrawable());
                }
            }

            if (m != null) {
                // Any ImageView later added inside the media view gets adjusted bounds and, where
                // the dimension resource is positive, a maximum height.
                m.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        Log.e(TAG,"child added ");
                        if (child instanceof ImageView) {
                            ImageView imageView = (ImageView) child;
                            imageView.setAdjustViewBounds(true);
                            // -1 means no cap; a cap is applied only when the activity is present
                            // and the dimension is above zero.
                            int maxH = -1;
                            if (activity != null) {
                                maxH = (int) activity.getResources().getDimension(R.dimen.admob_native_ad_image_front_max_height);
                            }
                            if (maxH > 0) {
                                imageView.setMaxHeight(maxH);
                            }

                            Log.e(TAG,"child is imageview");
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        Log.e(TAG,"child removed");
                    }
                });
            }



        }


        // Absent optional assets use INVISIBLE rather than GONE, so their views keep their space
        // and the layout does not shift.
        if (nativeAppInstallAd.getPrice() == null) {
            View v = adView.getPriceView();
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        if (nativeAppInstallAd.getStore() == null) {
            View v = adView.getStoreView();
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            View v = adView.getStarRatingView();
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        // Handed over last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);

    }


    /**
     * Mirrors the app-install binding but reuses the same view ids. The logo fills the app-icon
     * slot, the call-to-action is treated as a TextView, and only the logo is optional.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {

        boolean hasVideo = nativeContentAd.getVideoController().hasVideoContent();
        Log.e(TAG, "has video ? = " + hasVideo);


        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        // The logo is placed in the view with the app-icon id, so content layouts share ids with
        // app-install layouts.
        adView.setLogoView(adView.findViewById(R.id.appinstall_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        MediaView m = adView.getMediaView();
        if (hasVideo) {
            if (m != null) {
                m.setVisibility(View.VISIBLE);
                m.bringToFront();
                float ratio = nativeContentAd.getVideoController().getAspectRatio();
                m.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)(screenWidth / ratio)));
            }
        }
        else {
            m.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeContentAd.getImages();
            Log.e(TAG,"images size = " + images.size());
            if (images.size() > 0) {
                ImageView imageView = (ImageView) adView.getImageView();
                if (imageView != null) {
                    imageView.bringToFront();
                    imageView.setImageDrawable(images.get(0).getDrawable());
                }
            }

            if (m != null) {
                m.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        Log.e(TAG,"child added ");
                        if (child instanceof ImageView) {
                            ImageView imageView = (ImageView) child;
                            imageView.setAdjustViewBounds(true);
                            int maxH = -1;
                            if (activity != null) {
                                maxH = (int) activity.getResources().getDimension(R.dimen.admob_native_ad_image_front_max_height);
                            }
                            if (maxH > 0) {
                                imageView.setMaxHeight(maxH);
                            }
                            Log.e(TAG,"child is imageview");
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        Log.e(TAG,"child removed");
                    }
                });
            }



        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A missing logo hides its view; otherwise the drawable is set and the view is made
        // visible, whatever state the inflated layout started in.
        if (logoImage == null) {
            View v = adView.getLogoView();
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }
         else {
            ImageView imgV = (ImageView) adView.getLogoView();
            if (imgV != null) {
                imgV.setImageDrawable(logoImage.getDrawable());
            }

            View v = adView.getLogoView();
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeContentAd);

    }

    /**
     * Builds an AdLoader with a loaded callback for each requested format plus an overall
     * listener, then starts one load; if neither format is requested, it does nothing.
     */
    private void refreshAd(boolean requestAppInstall, boolean requestContent, final int layoutIdApp, final int layoutIdContent) {

        if (!requestAppInstall && !requestContent) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, ADMOB_AD_UNIT_ID);

        if (requestAppInstall) {

            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {

                    // The layout is inflated without a parent and filled before the parent is
                    // cleared, so the parent holds only this ad and any earlier content is
                    // replaced.
                    LinearLayout parentLayout = (LinearLayout) activity.findViewById(parentId);
                    NativeAppInstallAdView adView =(NativeAppInstallAdView) activity.getLayoutInflater()
                            .inflate(layoutIdApp, null);
                    populateAppInstallAdView(nativeAppInstallAd, adView);
                    parentLayout.removeAllViews();
                    parentLayout.addView(adView);

                }
            });

        }

        if (requestContent) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                    LinearLayout parentLayout = (LinearLayout) activity.findViewById(parentId);

                    NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                            .inflate(layoutIdContent, null);
                    populateContentAdView(nativeContentAd, adView);
                    parentLayout.removeAllViews();
                    parentLayout.addView(adView);


                }
            });

        }

        // Forwards only success or failure to the optional listener; the format callbacks above do
        // the actual display.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (admobNativeAdvancedAdLoadListener != null) {
                    admobNativeAdvancedAdLoadListener.onAdLoaded();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (admobNativeAdvancedAdLoadListener != null) {
                    admobNativeAdvancedAdLoadListener.onAdFailed();
                }

            }
        }).build();


        // Add the Facebook Audience Network mediation extras.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class,
                null).build();

        // Loading is asynchronous: the callbacks above run later, once the request completes.
        adLoader.loadAd(adRequest);

    }


    /**
     * Returns a value in [min, max], inclusive at both ends; for min 0 and max 2, nextInt(3) + 0
     * gives 0, 1 or 2. max must be at least min, or nextInt receives a non-positive bound and
     * throws.
     */
    public static int randInt(int min, int max) {

        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }



}
