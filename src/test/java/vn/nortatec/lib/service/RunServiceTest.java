/*
 * Robolectric tests for RunService's memory check. Each call of checkWith fakes total and
 * available memory, clears notifications and creates the service. It then advances the main looper
 * three hours and returns notification 686. The tests cover the warning text, the free-percentage
 * limit for each total-RAM band, the disable preference, and a service destroyed before its check.
 */
package vn.nortatec.lib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import io.cyvodor.utils.PreferencesUtils;
import vn.nortatec.lib.R;

@RunWith(RobolectricTestRunner.class)
public class RunServiceTest {
    /**
     * 1024 × 1024 bytes, so values given in megabytes convert to the byte counts MemoryInfo holds.
     */
    private static final long MB = 1048576L;
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Starts the service with this much RAM, and destroys it if asked, then lets its 3-hour check
     * run; returns the warning.
     */
    private Notification checkWith(long totalMegs, long availableMegs) {
        return checkWith(totalMegs, availableMegs, false);
    }

    private Notification checkWith(long totalMegs, long availableMegs, boolean destroyFirst) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = totalMegs * MB;
        memoryInfo.availMem = availableMegs * MB;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        // Clearing here stops a warning from an earlier call in the same test from showing up in
        // this call's result.
        notificationManager.cancelAll();
        ServiceController<RunService> service = Robolectric.buildService(RunService.class).create();
        if (destroyFirst) {
            service.destroy();
        }
        // Three hours of looper time pass at once, so a check posted for that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        return shadowOf(notificationManager).getNotification(686);
    }

    @Test
    public void lowFreeRamPostsWarning() {
        Notification warning = checkWith(1500, 300);
        FrameLayout parent = new FrameLayout(app);
        TextView title = (TextView) warning.contentView.apply(app, parent).findViewById(R.id.tvTitle);
        // 300 free of 1500 is 20%, so the title starts with "20".
        assertEquals("20 " + app.getString(R.string.avalible), title.getText().toString());
    }

    @Test
    public void eachTotalHasItsOwnBand() {
        // Between 400 and 1700 MB total: a warning below 22% free.
        assertNotNull(checkWith(1500, 300));
        // The worked percentages are 300/1500 = 20% against 750/1500 = 50%, 480/2000 = 24% against
        // 520/2000 = 26%, and 870/3000 = 29% against 930/3000 = 31%. Each pair sits on either side
        // of its band's limit.
        assertNull(checkWith(1500, 750));
        // Between 1700 and 2500 MB: below 25%.
        assertNotNull(checkWith(2000, 480));
        assertNull(checkWith(2000, 520));
        // Above: below 30%.
        assertNotNull(checkWith(3000, 870));
        assertNull(checkWith(3000, 930));
    }

    @Test
    public void disabledPostsNothing() {
        // The preference is stored before the service is created. Even 100 of 1500, about 7% free,
        // then gives no warning.
        new PreferencesUtils(app).setBoolean("disable_clean_ram", true);
        assertNull(checkWith(1500, 100));
    }

    @Test
    public void destroyedServiceChecksNoMore() {
        // Destroying right after create, before the three hours pass, must stop the pending check
        // from posting.
        assertNull(checkWith(1500, 100, true));
    }
}
