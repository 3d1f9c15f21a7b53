/*
 * Background service that periodically measures free memory and posts a low-memory notification
 * when the free share falls below a threshold chosen by total RAM size. Unless the
 * "disable_clean_ram" preference is set, onCreate schedules checkusage on a static handler. Each
 * run then reschedules itself after warningTime, so checks repeat every three hours until
 * onDestroy removes the pending callback.
 */
package vn.nortatec.lib.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import io.cyvodor.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import vn.nortatec.lib.util.NotificationUtil;

public class RunService extends Service {
    private static Handler handler = new Handler();
    Context context;
    /**
     * When checks are enabled, onCreate replaces this initial value with three hours before the
     * first post, so the first check waits three hours.
     */
    private int warningTime = 10000;
    String currentDate = null;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }


    @Override
    public void onCreate() {
        this.context = getApplicationContext();
        if (!(new PreferencesUtils(context).getBoolean("disable_clean_ram", false))) {
            checkIsWarn();
            handler.postDelayed(checkusage, warningTime);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        currentDate = sdf.format(new Date());

    }

    @Override
    public void onDestroy() {
        // The handler is shared by every instance, so only this one's check is removed.
        handler.removeCallbacks(checkusage);
        super.onDestroy();
    }

    // Sets the interval until the next memory check to three hours.
    private void checkIsWarn() {
        warningTime = (int) TimeUnit.HOURS.toMillis(3);
    }

    private Runnable checkusage = new Runnable() {
        @Override
        public void run() {
            try {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.getMemoryInfo(mi);
                long availableMegs = (mi.availMem) / 1048576L;

                EasyMemoryMod easyMemoryMod = new EasyMemoryMod(getApplicationContext());
                // getTotalRAM gives bytes; the bands below are in MiB.
                long totalMegs = easyMemoryMod.getTotalRAM() / 1048576L;

                // The percentage is an integer and truncated: 600 MiB free of 2000 MiB gives 30.
                long free = availableMegs * 100 / (totalMegs);

                // Bands: 401–1699 MiB warns below 22 percent and 1701–2499 below 25. Anything
                // else, including 400 or less and 2500 or more, warns below 30. For example, 30
                // percent free on 2000 MiB posts nothing.
                if (totalMegs > 400 && totalMegs < 1700) {
                    if (free < 22) {
                        NotificationUtil.ramWarning(getApplicationContext(), String.valueOf(free));
                        checkIsWarn();
                    }

                } else if (totalMegs > 1700 && totalMegs < 2500) {
                    if (free < 25) {
                        NotificationUtil.ramWarning(getApplicationContext(), String.valueOf(free));
                        checkIsWarn();
                    }
                } else {
                    if (free < 30) {
                        NotificationUtil.ramWarning(getApplicationContext(), String.valueOf(free));
                        checkIsWarn();
                    }
                }
            } catch (Exception e) {
                // Any exception, including a zero total, is only logged. The reschedule below sits
                // outside the try, so the loop keeps running after a failed check.
                e.printStackTrace();
            }

            handler.postDelayed(this, warningTime);
        }

    };


}
