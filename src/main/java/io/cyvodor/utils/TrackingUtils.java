/*
 * Keeps one process-wide instance bound to the application context. Each logAd call starts a new
 * thread that builds the device fields, adds the event fields and any extras, and posts them
 * form-encoded to the tracking endpoint.
 */
package io.cyvodor.utils;

import android.content.Context;

import java.util.Map;

/**
 * Reports ad events to the backend on a worker thread; a failed report is only logged.
 */
public class TrackingUtils {
    private static TrackingUtils instance;
    private Context context;

    private TrackingUtils(Context context) {
        // Holding the application context keeps the singleton from retaining whichever activity
        // first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized TrackingUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingUtils(context);
        }
        return instance;
    }

    public void logAd(final String action, final String placementId, final String network, final Map<String, String> extra) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = new DeviceInfoUtils(context).creatDeviceInfoParams();
                    params.put("action", action);
                    params.put("placement_id", placementId);
                    params.put("network", network);
                    if (extra != null) {
                        // Extras are added last, so an extra with a key such as action overwrites
                        // the event field of the same name.
                        params.putAll(extra);
                    }
                    NetworkUtils.postContent(UtilsX.API_URL + "/ad/tracking/", params);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            }
        }).start();
    }
}
