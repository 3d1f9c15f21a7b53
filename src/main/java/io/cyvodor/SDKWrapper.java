package io.cyvodor;

import android.content.Context;

import io.cyvodor.utils.UtilsX;

/**
 * Starts the SDK; meant to run on its own thread. Any exception goes to the listener's onError.
 */
public class SDKWrapper implements Runnable {
    private Context context;
    private OnWrapperListener wrapperListener;

    public SDKWrapper(Context context) {
        this.context = context;
    }

    public void setWrapperListener(OnWrapperListener wrapperListener) {
        this.wrapperListener = wrapperListener;
    }

    @Override
    public void run() {
        try {
            // Throws where no app id is configured.
            UtilsX.getAppIdV2(context);
            wrapperListener.onStartApplication();
        } catch (Exception ex) {
            wrapperListener.onError(ex);
        }
    }
}
