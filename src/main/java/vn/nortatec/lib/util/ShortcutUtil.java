/*
 * Asks the launcher, by broadcast, to add a home-screen shortcut that opens CleanRamActivity. It
 * does this at most once per preference store: a saved flag is checked first and set after
 * sending.
 */
package vn.nortatec.lib.util;

import android.content.Context;
import android.content.Intent;

import io.cyvodor.utils.PreferencesUtils;

import vn.nortatec.lib.R;
import vn.nortatec.lib.activity.CleanRamActivity;

public class ShortcutUtil {


    public static void createShortcut(Context ctx) {
        if (!(new PreferencesUtils(ctx).getBoolean("created_ram_shortcut", false))) {

            Intent shortcutIntent = new Intent(ctx, CleanRamActivity.class);

            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TOP drops any activities above an existing instance instead of stacking a new
            // copy on them.
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent addIntent = new Intent();
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            // Launchers that honour the "duplicate" extra skip adding a second identical shortcut.
            addIntent.putExtra("duplicate", false);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, ctx.getString(R.string.clean));
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(ctx,
                            R.mipmap.clean_quick));

            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            ctx.sendBroadcast(addIntent);
            // The flag is set although the broadcast returns no result, so a launcher that ignores
            // it is never asked again.
            new PreferencesUtils(ctx).setBoolean("created_ram_shortcut", true);
        }

    }
}
