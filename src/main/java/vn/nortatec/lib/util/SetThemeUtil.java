/*
 * Static helpers that set window flags on an activity: a translucent status bar, or fullscreen
 * with no title.
 */
package vn.nortatec.lib.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class SetThemeUtil {
    public static void onSet(Activity activity) {
    }

    public static void onTranlucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    public static void onFullSceen(Activity activity) {
        // requestWindowFeature must run before the activity sets its content view, or the platform
        // throws.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
