/*
 * Robolectric tests for the lib's util classes. They check that the RAM warning's tap opens
 * CleanRamActivity, and that getBitmapFromURL decodes a PNG from a local Backend but gives null
 * once the server is gone. They also check that a repeated shortcut request broadcasts once, that
 * the theme helpers set window flags, and that storage sizes format with one decimal and a unit.
 */
package vn.nortatec.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.List;

import backend.Backend;
import vn.nortatec.lib.activity.CleanRamActivity;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ramWarningOpensCleanRam() {
        NotificationUtil.ramWarning(app, "15");
        Notification warning = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(686);
        // The shadow returns the Intent wrapped in the notification's PendingIntent.
        Intent opened = shadowOf(warning.contentIntent).getSavedIntent();
        assertEquals(CleanRamActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void bitmapFromUrlDecodesOrGivesNull() throws Exception {
        Backend server = new Backend();
        // A 4 by 3 bitmap is encoded as PNG and served as the reply body, so a decode shows up as
        // matching width and height.
        Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.reply = png.toByteArray();
        Bitmap bitmap = NotificationUtil.getBitmapFromURL(server.url() + "/icon.png");
        // The server is stopped here, so the second request to the same URL finds nothing
        // listening.
        server.stop();
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        // The server is gone, so the connection is refused.
        assertNull(NotificationUtil.getBitmapFromURL(server.url() + "/icon.png"));
    }

    @Test
    public void shortcutIsCreatedOnce() {
        ShortcutUtil.createShortcut(app);
        // The second call must add no broadcast, so only one install intent is expected.
        ShortcutUtil.createShortcut(app);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        Intent install = broadcasts.get(0);
        // This is the launcher's install-shortcut broadcast action, which carries the shortcut's
        // name and the Intent it launches.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals("Clean RAM", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent shortcut = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(CleanRamActivity.class.getName(), shortcut.getComponent().getClassName());
    }

    @Test
    public void themeHelpersSetWindowFlags() {
        Activity translucent = Robolectric.buildActivity(Activity.class).create().get();
        SetThemeUtil.onTranlucent(translucent);
        assertTrue((translucent.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);

        Activity fullScreen = Robolectric.buildActivity(Activity.class).create().get();
        SetThemeUtil.onFullSceen(fullScreen);
        assertTrue((fullScreen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(fullScreen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void storageTextHasOneDecimalAndUnit() {
        // Values under 1024 stay in bytes. 1536 / 1024 gives 1.5 KB, 200 × 1024² gives 200.0 MB,
        // and 1.5 × 1024³ gives 1.5 GB, each with one decimal.
        assertEquals("512.0 B", StorageUtil.convertStorage(512));
        assertEquals("1.5 KB", StorageUtil.convertStorage(1536));
        assertEquals("200.0 MB", StorageUtil.convertStorage(200L * 1024 * 1024));
        assertEquals("1.5 GB", StorageUtil.convertStorage(1610612736L));
    }
}
