/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served here: loads
 * answer on the main looper with a test creative naming the placement, or an error for an empty
 * placement id. No network, no real ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class NativeAd extends Ad {
    public enum MediaCacheFlag { ALL }

    /**
     * A creative's image; the stand-in draws it as a solid colour.
     */
    public static class Image {
        private final int width;
        private final int height;
        final int color;

        Image(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private AdListener listener;
    private View.OnTouchListener touchListener;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(listener);
    }

    public void loadAd(MediaCacheFlag flag) {
        load(listener);
    }

    public String getAdTitle() {
        return "Test ad " + placementId;
    }

    public String getAdBody() {
        return "Test creative for placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public Image getAdIcon() {
        return new Image(64, 64, 0xFF3F51B5);
    }

    public Image getAdCoverImage() {
        return new Image(1200, 628, 0xFF90A4AE);
    }

    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(image.color));
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Clicks on the view or any view inside it report onAdClicked; touches go first to the
     * listener set with setOnTouchListener.
     */
    public void registerViewForInteraction(View view) {
        registeredView = view;
        wire(view, true);
    }

    public void unregisterView() {
        if (registeredView != null) {
            wire(registeredView, false);
            registeredView = null;
        }
    }

    private void wire(View view, boolean on) {
        view.setOnClickListener(!on ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(NativeAd.this);
            }
        });
        view.setOnTouchListener(!on ? null : new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                return touchListener != null && touchListener.onTouch(v, event);
            }
        });
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                wire(group.getChildAt(i), on);
            }
        }
    }
}
