/*
 * Robolectric tests of the ad SDK's house ad, interstitial, wrapper, tracking and utility classes,
 * run against a local Backend whose URL replaces UtilsX.API_URL before each test. events is
 * synchronized, and the house ad's failure is awaited with a latch, because those paths may
 * complete off the test thread. Tracking posts are matched by placement id, since reports from
 * earlier tests can still be in flight.
 */
package io.cyvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.cyvodor.ads.AdListener;
import io.cyvodor.ads.Default;
import io.cyvodor.fads.InterstitialAd;
import io.cyvodor.fads.OnAdListener;
import io.cyvodor.utils.LogUtils;
import io.cyvodor.utils.TrackingUtils;
import io.cyvodor.utils.UtilsX;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private Backend backend;
    private Activity activity;
    /**
     * The callbacks that the ads and the wrapper made, in order.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // Replaced before any ad or tracking call, so every post in the test reaches this backend.
        UtilsX.API_URL = backend.url();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The next tracking post of this placement, passing over any that an ad of another test sent
     * late.
     */
    private Backend.Post nextTracking(String placementId) throws InterruptedException {
        // Each nextPost(5) waits up to five seconds for the next post; a post for another
        // placement is skipped and the loop reads again.
        Backend.Post post = backend.nextPost(5);
        while (!placementId.equals(post.fields.get("placement_id"))) {
            post = backend.nextPost(5);
        }
        assertEquals("/ad/tracking/", post.path);
        return post;
    }

    @Test
    public void houseAdWithHiddenCipherFailsAndTracksIt() throws Exception {
        final CountDownLatch failed = new CountDownLatch(1);
        // Built the same way AdView builds its house ad, with placement 5 and a new LinearLayout
        // in place of the AdView.
        Default houseAd = new Default(activity, null, "5", null, new LinearLayout(activity));
        houseAd.setAdListener(new AdListener() {
            public void onShow() {
                events.add("show");
            }

            public void onFalse() {
                failed.countDown();
            }

            public void onClick() {
                events.add("click");
            }
        });
        houseAd.showAd();
        // onFalse counts the latch down, and the test waits up to five seconds for it instead of
        // idling the looper.
        assertTrue(failed.await(5, TimeUnit.SECONDS));
        Map<String, String> actions = new HashMap<String, String>();
        // Two tracking posts are expected for placement 5; keying them by action makes their order
        // irrelevant, and both must name the default network.
        for (int i = 0; i < 2; i++) {
            Backend.Post post = nextTracking("5");
            actions.put(post.fields.get("action"), post.fields.get("network"));
        }
        assertEquals("default", actions.get("impression"));
        assertEquals("default", actions.get("fail_load"));
        // Neither a show nor a click callback may come with the failure.
        assertTrue(events.isEmpty());
    }

    private InterstitialAd interstitial(String placementId) {
        InterstitialAd ad = new InterstitialAd(activity, placementId);
        ad.setAdListener(new OnAdListener() {
            public void onInterstitialDisplayed() {
                events.add("displayed");
            }

            public void onInterstitialDismissed() {
                events.add("dismissed");
            }
        });
        return ad;
    }

    @Test
    public void interstitialReportsDisplayedThenDismissed() {
        interstitial("46").showAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("displayed"), events);
        Dialog shown = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("displayed", "dismissed"), events);
    }

    @Test
    public void interstitialThatFailsToLoadIsDismissed() {
        interstitial("").showAd();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty placement makes the load fail, and InterstitialAd reports that as a dismissal,
        // with no displayed event before it.
        assertEquals(Collections.singletonList("dismissed"), events);
    }

    @Test
    public void sdkWrapperReportsMissingAppId() {
        SDKWrapper wrapper = new SDKWrapper(activity);
        wrapper.setWrapperListener(new OnWrapperListener() {
            public void onError(Exception ex) {
                events.add("error");
            }

            public void onStartApplication() {
                events.add("started");
            }
        });
        // run is called directly on the test thread, so the event is recorded before the
        // assertion; with no app id configured, getAppIdV2 throws and only onError fires.
        wrapper.run();
        assertEquals(Collections.singletonList("error"), events);
    }

    @Test
    public void trackingPostsEventWithDeviceParams() throws Exception {
        // The space in the model becomes an underscore in the posted fields, so Pixel 7 is
        // expected as Pixel_7.
        ShadowBuild.setModel("Pixel 7");
        // The extra map adds a campaign field next to the action, placement and network fields.
        TrackingUtils.getInstance(activity).logAd("click", "9", "facebook", Collections.singletonMap("campaign", "spring"));
        Backend.Post post = nextTracking("9");
        assertEquals("click", post.fields.get("action"));
        assertEquals("facebook", post.fields.get("network"));
        assertEquals("spring", post.fields.get("campaign"));
        assertEquals("vn.nortatec.lib", post.fields.get("package_name"));
        assertEquals("Pixel_7", post.fields.get("model"));
    }

    @Test
    public void hiddenStringClassesLoad() throws Exception {
        for (String name : new String[]{"BuildConfig", "CheckValidityUtils", "EncryptionUtils", "LogUtils", "UtilsX"}) {
            // Class.forName with initialize set to true runs each class's static initializers, so
            // a failure there surfaces as an exception in this test.
            Class.forName("io.cyvodor.utils." + name, true, getClass().getClassLoader());
        }
        LogUtils.log("x");
        // With nothing stored in the SDK's preferences file, the sender id getter is expected to
        // return the empty string.
        assertEquals("", UtilsX.getCloudMessageSenderID(activity));
    }
}
