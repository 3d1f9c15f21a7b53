/*
 * Robolectric tests for CleanRamActivity, run against a local Backend that setUp installs as
 * UtilsX.API_URL and tearDown stops. The main test fakes one other process and 1.5 GB of free
 * memory. It then checks that the activity cancels the warning, kills the background process,
 * shows the free memory, swaps the animation for content, then the ad, and finishes on a timer. It
 * also checks that the ad view posted a tracking request. The second test checks that the close
 * button finishes the activity.
 */
package vn.nortatec.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;

import backend.Backend;
import io.cyvodor.utils.UtilsX;
import vn.nortatec.lib.R;
import vn.nortatec.lib.util.NotificationUtil;

@RunWith(RobolectricTestRunner.class)
public class CleanRamActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // This is set before any activity is built, so every request from it reaches the local
        // server.
        UtilsX.API_URL = backend.url();
        // The spinner animates forever: frames must not move the clock, only the test does.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void cleansShowsFreeMemoryThenAdAndFinishesByItself() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The warning is posted first, so the assertNull after launch shows the activity cancels
        // notification 686.
        NotificationUtil.ramWarning(app, "20");
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.other", 42, new String[]{"com.other"});
        shadowOf(activityManager).setProcesses(Collections.singletonList(other));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 1610612736 is 1.5 × 1024³ bytes, which formats as "1.5 GB".
        memoryInfo.availMem = 1610612736L;
        shadowOf(activityManager).setMemoryInfo(memoryInfo);

        CleanRamActivity activity = Robolectric.buildActivity(CleanRamActivity.class).setup().get();
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notificationManager).getNotification(686));

        ShadowLooper.idleMainLooper();
        // Real sleeps between idles let work on other threads finish. The loop stops once the text
        // is filled in, or after 50 rounds of 100 ms, about 5 seconds.
        for (int i = 0; i < 50 && ((TextView) activity.findViewById(R.id.tvFreedMemory)).length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The shadow records the package passed to killBackgroundProcesses, so this shows
        // "com.other" was the one killed.
        assertEquals("com.other", shadowOf(activityManager).getBackgroundPackage());
        assertEquals("Free memory: 1.5 GB", ((TextView) activity.findViewById(R.id.tvFreedMemory)).getText().toString());

        // The timeline from here is as follows. At 3000 ms the content is shown and the ad is
        // still hidden. At 3600 ms the ad shows. At 23500 ms the activity is not finishing yet,
        // and by 23600 ms it is.
        idleFor(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.animation).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_ad).getVisibility());
        idleFor(600);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_ad).getVisibility());
        idleFor(19900);
        assertFalse(activity.isFinishing());
        idleFor(100);
        assertTrue(activity.isFinishing());

        // The ad view in the layout started the house ad of its placement.
        Backend.Post post = backend.nextPost(5);
        assertEquals("/ad/tracking/", post.path);
        assertEquals("1", post.fields.get("placement_id"));
        assertEquals("default", post.fields.get("network"));
    }

    @Test
    public void closeFinishes() {
        CleanRamActivity activity = Robolectric.buildActivity(CleanRamActivity.class).setup().get();
        activity.findViewById(R.id.btnCloseAd).performClick();
        assertTrue(activity.isFinishing());
    }
}
