/*
 * Builds a full-screen splash in code, then shows an interstitial ad and starts an SDK wrapper on
 * a background thread. The splash is a random-coloured frame holding a centred loading image that
 * flashes in a loop. The activity finishes when the interstitial is dismissed. A shared Handler
 * drives the flash loop, which reposts itself every two seconds until onDestroy clears the
 * handler's queue. Crash reporting is set up first, and any exception from that setup is only
 * printed.
 */
package com.android.katana;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.cyvodor.OnWrapperListener;
import io.cyvodor.SDKWrapper;
import io.cyvodor.fads.InterstitialAd;
import io.cyvodor.fads.OnAdListener;
import io.cyvodor.utils.LogUtils;
import io.ellevo.extend.androidanimations.library.Techniques;
import io.ellevo.extend.androidanimations.library.YoYo;

import java.util.Random;

import vn.nortatec.lib.R;
import vn.nortatec.lib.view.RamService;

public class StartWithAdsActivity extends Activity {


    /**
     * Bound to the looper of the thread that constructs the activity; the flash runnable posts to
     * it and onDestroy empties it.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // A failure here is only printed, so the splash still appears without crash reporting.
        try {
            Fabric.with(this, new Crashlytics());

        } catch (Exception ex) {

            ex.printStackTrace();
        }


        // Must run before setContentView later in this method, because requesting a window feature
        // after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RamService ramService = new RamService(this);
        ramService.Build();

        LinearLayout LL = new LinearLayout(this);
        LL.setOrientation(LinearLayout.VERTICAL);
        LL.setBackground(getResources().getDrawable(R.drawable.noise_bg));

        final FrameLayout FF = new FrameLayout(this);

        Random rnd = new Random();
        // One opaque random colour, such as argb(255, 12, 200, 77), is used for both the status
        // bar and the frame so that the two match.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

        try {

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // setStatusBarColor exists only from API 21 and needs
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect; older devices keep their default
            // status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }





        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        FF.setLayoutParams(LLParams);
        FF.setBackgroundColor(color);
        LL.setWeightSum(6);
        LL.setLayoutParams(LLParams);

        // Add image first



        final ImageView img = new ImageView(this);

        // The width is 300 raw pixels, not density-scaled, so the image looks smaller on denser
        // screens.
        LinearLayout.LayoutParams IMGParams = new LinearLayout.LayoutParams(300,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        img.setLayoutParams(IMGParams);


        img.setImageDrawable(getResources().getDrawable(io.cyvodor.template.R.drawable.loading));


        // Centres the image both ways within the full-screen vertical layout.
        LL.setGravity(Gravity.CENTER);

        // Post a runnable which starts the animation, then blinks every 2 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.Flash)
                        .playOn(img);

                // Re-run the animation after a 2 second delay
                handler.postDelayed(this, 2000);
            }
        }, 1000);
        LL.addView(img);

        // add layout to framelayout


        FF.addView(LL);

        // Set content view

        setContentView(FF);


        LogUtils.log("#Begin SDK Wrapper");

        InterstitialAd interstitialAd = new InterstitialAd(this, "46");

        // Only dismissal matters: it finishes the splash, while the display callback does nothing.
        interstitialAd.setAdListener(new OnAdListener() {
            @Override
            public void onInterstitialDisplayed() {

            }

            @Override
            public void onInterstitialDismissed() {

                finish();
            }
        });

        // Called straight after the listener is set, so the dismiss callback is in place before
        // the ad can close.
        interstitialAd.showAd();

        SDKWrapper sdkWrapper = new SDKWrapper(this);
        sdkWrapper.setWrapperListener(new OnWrapperListener() {

            @Override
            public void onError(Exception ex) {
                LogUtils.logError(ex);
            }

            @Override
            public void onStartApplication() {
                LogUtils.log("#On StartApplication");


            }
        });
         // The wrapper runs as a Runnable on its own thread, so onCreate returns without waiting;
         // its errors reach only the log.
         new Thread(sdkWrapper).start();


    }

    @Override
    protected void onDestroy() {

super.onDestroy();
        // Stops the blink, which would otherwise repost itself forever.
        handler.removeCallbacksAndMessages(null);
        System.out.println("Close");


    }
}
