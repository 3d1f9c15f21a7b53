/*
 * Full-screen memory-cleaning screen with an ad. On creation it clears the warning notification,
 * spins a progress image, and runs an AsyncTask that asks the system to kill background processes
 * and then shows the new available memory. Separately, a chain on the static handler drives the
 * screen. After 3 s runad swaps the spinner for the content and slides the header in. 600 ms later
 * viewad slides the ad in, and 20 s after that the activity finishes itself. onDestroy removes the
 * two named runnables from the handler.
 */
package vn.nortatec.lib.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.cyvodor.ads.AdView;

import java.util.List;

import vn.nortatec.lib.R;
import vn.nortatec.lib.util.StorageUtil;

public class CleanRamActivity extends Activity {
    /**
     * Static, so one handler is shared by all instances; the runnable fields are anonymous inner
     * classes that keep their activity referenced while they sit in its queue.
     */
    private static Handler handler = new Handler();
    private TextView textView5;
    /**
     * True while the cleanup task runs; it is written only in onPreExecute and onPostExecute,
     * which both run on the main thread.
     */
    private Boolean clearingRam;
    private TextView tvFreedMemory;
    private ImageView img_rotage;
    private FrameLayout activity_custom_ad;
    private TextView btnCloseAd;
    private FrameLayout layout_content;
    private FrameLayout layout_header;
    private AdView layout_ad;
    private FrameLayout animation;
    private LinearLayout layout_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_custom_ad);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This is the same id that NotificationUtil.ramWarning posts under, so opening this screen
        // removes the warning.
        notificationManager.cancel(686);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            // From KitKat on, FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars.
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        initView();
        layout_start.setVisibility(View.VISIBLE);
        // The pivot is the image's centre: one full turn every 800 ms at constant speed, repeating
        // indefinitely.
        final RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(800L);
        img_rotage.startAnimation(anim);
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);


        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                clearingRam = true;
            }

            @Override
            protected Void doInBackground(Void[] params) {
                // Runs off the main thread. For each running process, only the first package in
                // its pkgList is passed to killBackgroundProcesses, which requires the
                // KILL_BACKGROUND_PROCESSES permission.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = activityManager.getRunningAppProcesses();
                for (int i = 0; i < runningAppProcessInfo.size(); i++) {
                    activityManager.killBackgroundProcesses(runningAppProcessInfo.get(i).pkgList[0]);
                }
                // These calls only request finalization and collection inside this app's own
                // process.
                System.runFinalization();
                Runtime.getRuntime().gc();
                System.gc();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                clearingRam = false;
                // A fresh reading taken after the kills; the MemoryInfo filled in onCreate
                // reflects the state before them.
                final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(mi);
                // availMem is in bytes; it is formatted by StorageUtil.convertStorage and inserted
                // into the str_memoryfree string.
                tvFreedMemory.setText(getResources().getString(R.string.str_memoryfree, StorageUtil
                        .convertStorage(mi.availMem)));
                super.onPostExecute(result);
            }
        }.execute();


        // The display chain starts independently of the cleanup task, so the content can appear
        // before the freed-memory text is set.
        handler.postDelayed(runad, 3000);
    }

    private void initView() {
        this.img_rotage = (ImageView) this.findViewById(R.id.img_rotage);
        this.layout_start = (LinearLayout) findViewById(R.id.layout_start);
        this.tvFreedMemory = (TextView) this.findViewById(R.id.tvFreedMemory);
        this.btnCloseAd = (TextView) this.findViewById(R.id.btnCloseAd);
        this.activity_custom_ad = (FrameLayout) this.findViewById(R.id.activity_custom_ad);
        // Closing finishes at once; onDestroy then drops runad and viewad if they are still
        // queued on the static handler.
        this.btnCloseAd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CleanRamActivity.this.finish();
            }
        });
        this.layout_content = (FrameLayout) findViewById(R.id.layout_content);
        this.layout_header = (FrameLayout) this.findViewById(R.id.layout_header);
        this.animation = (FrameLayout) this.findViewById(R.id.animation);
        this.layout_ad = (AdView) this.findViewById(R.id.layout_ad);
    }

    /**
     * Step one, at 3 s: it hides the spinner frame and the ad, shows the content, and queues
     * viewad for 600 ms later.
     */
    private Runnable runad = new Runnable() {
        @Override
        public void run() {
            animation.setVisibility(View.GONE);
            layout_content.setVisibility(View.VISIBLE);
            layout_ad.setVisibility(View.GONE);
            Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left_right);
            layout_header.startAnimation(anim1);

            handler.postDelayed(viewad, 600);
        }

    };
    /**
     * Step two, about 3.6 s after creation: it reveals and slides in the ad, then schedules finish
     * 20 s later, about 23.6 s in.
     */
    private Runnable viewad = new Runnable() {
        @Override
        public void run() {
            layout_ad.setVisibility(View.VISIBLE);
            Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_top_bot);
            layout_ad.startAnimation(anim1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 20000);

        }
    };


    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runad);
        handler.removeCallbacks(viewad);
        super.onDestroy();
    }
}
