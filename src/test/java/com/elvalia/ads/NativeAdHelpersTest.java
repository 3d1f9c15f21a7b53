/*
 * Robolectric tests of two native ad helpers. setUp gives an activity a root layout that holds an
 * empty parent layout and a banner view, each with a fixed id. Each test builds a helper against
 * those ids, idles the main looper and checks what was added to parent, the banner's visibility
 * and the callbacks recorded in events. The AdMob tests cover alternating formats, picking one of
 * several ad units and failing without a unit. The Audience Network tests cover binding an ad and
 * reporting an error for an empty placement.
 */
package com.elvalia.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vn.nortatec.lib.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelpersTest {
    /**
     * Ids given to the parent and the banner in setUp; the helpers receive them to look those
     * views up.
     */
    private static final int PARENT_ID = 0x7f500001;
    private static final int BANNER_ID = 0x7f500002;
    // Framework strings stand for the ad units a host app would configure; the last one is empty.
    private static final int AD_UNIT = android.R.string.ok;
    private static final int OTHER_AD_UNIT = android.R.string.cancel;
    private static final int NO_AD_UNIT = android.R.string.config_defaultBrowser;

    private Activity activity;
    private LinearLayout parent;
    private View banner;
    /**
     * Callback names in the order the listeners received them; JUnit makes a new test instance for
     * each method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout main = new LinearLayout(activity);
        parent = new LinearLayout(activity);
        parent.setId(PARENT_ID);
        banner = new View(activity);
        banner.setId(BANNER_ID);
        // Parent and banner share one root, so the banner's parent passed to the Audience Network
        // helper is that root; setContentView attaches it so that id lookups find both views.
        main.addView(parent);
        main.addView(banner);
        activity.setContentView(main);
    }

    private AdmobNativeAdvancedHelper.AdmobNativeAdvancedAdLoadListener admobListener() {
        return new AdmobNativeAdvancedHelper.AdmobNativeAdvancedAdLoadListener() {
            public void onAdLoaded() {
                events.add("loaded");
            }

            public void onAdFailed() {
                events.add("failed");
            }
        };
    }

    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    @Test
    public void admobFillsParentWithAppInstallThenContentAd() {
        String unit = activity.getString(AD_UNIT);
        // Loads alternate between the two formats; other tests may have loaded before.
        View[] ads = new View[2];
        // Each pass builds a new helper and idles the looper so its load finishes. The parent must
        // then hold exactly one view, so a second ad replaces the first rather than adding to it.
        for (int i = 0; i < 2; i++) {
            new AdmobNativeAdvancedHelper(activity, AD_UNIT, PARENT_ID, R.layout.admob_native_app_install, R.layout.admob_native_content)
                    .setAdmobNativeAdvancedAdLoadListener(admobListener());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, parent.getChildCount());
            ads[i] = parent.getChildAt(0);
        }
        // Because the first format is not fixed, the views are assigned by type; if both had the
        // same type, the instanceof assertions below fail.
        View install = ads[0] instanceof NativeAppInstallAdView ? ads[0] : ads[1];
        View content = ads[0] instanceof NativeAppInstallAdView ? ads[1] : ads[0];
        assertTrue(install instanceof NativeAppInstallAdView);
        assertTrue(content instanceof NativeContentAdView);
        assertEquals("Test app-install ad " + unit, text(install, R.id.appinstall_headline));
        assertEquals("Test creative for ad unit " + unit, text(install, R.id.appinstall_body));
        assertEquals("Install", text(install, R.id.appinstall_call_to_action));
        // The content ad's layout also has a view with the appinstall_headline id, so the same id
        // reads both headlines.
        assertEquals("Test content ad " + unit, text(content, R.id.appinstall_headline));
        assertEquals("Test creative for ad unit " + unit, text(content, R.id.appinstall_body));
        assertEquals("Open", text(content, R.id.appinstall_call_to_action));
        // Two loaded events and no failed one show that each load reported success exactly once.
        assertEquals(Arrays.asList("loaded", "loaded"), events);
    }

    @Test
    public void admobColourTestPicksColouredAdUnit() {
        List<String> coloured = Arrays.asList(activity.getString(AD_UNIT), activity.getString(OTHER_AD_UNIT));
        int layout = R.layout.admob_native_app_install;
        // Argument order differs from the other constructor: the parent id comes first, then
        // NO_AD_UNIT, a true flag, one layout for each coloured unit, the two coloured units and
        // two more layouts.
        new AdmobNativeAdvancedHelper(activity, PARENT_ID, NO_AD_UNIT, true, new int[]{layout, layout},
                new int[]{AD_UNIT, OTHER_AD_UNIT}, layout, R.layout.admob_native_content);
        shadowOf(Looper.getMainLooper()).idle();
        String headline = text(parent.getChildAt(0), R.id.appinstall_headline);
        // The ad unit is the headline's last word, so the test passes if the chosen unit is either
        // coloured one; the headline itself is the failure message.
        assertTrue(headline, coloured.contains(headline.substring(headline.lastIndexOf(' ') + 1)));
    }

    @Test
    public void admobWithoutAdUnitFails() {
        new AdmobNativeAdvancedHelper(activity, NO_AD_UNIT, PARENT_ID, R.layout.admob_native_app_install, R.layout.admob_native_content)
                .setAdmobNativeAdvancedAdLoadListener(admobListener());
        shadowOf(Looper.getMainLooper()).idle();
        // A single failed event and an empty parent show that nothing was inflated for this load.
        assertEquals(Collections.singletonList("failed"), events);
        assertEquals(0, parent.getChildCount());
    }

    private void loadAudienceNetwork(String placementId) {
        // Passing the banner's parent, which is the root from setUp, together with BANNER_ID lets
        // the helper hide the banner once an ad is bound.
        new FacebookNativeAdHelperSaveLib(parent, activity, (ViewGroup) banner.getParent(), BANNER_ID, placementId, R.layout.fan_native_ad)
                .setFacebookNativeAdListener(new FacebookNativeAdHelperSaveLib.FacebookNativeAdListener() {
                    public void onFANAdLoaded() {
                        events.add("loaded");
                    }

                    public void onFANError() {
                        events.add("error");
                    }
                });
        // Idling the main looper runs the load's callbacks before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void audienceNetworkBindsAdAndHidesBanner() {
        loadAudienceNetwork("fan-1");
        // Each expected text carries the placement id fan-1, which ties the bound views to this
        // load.
        assertEquals("Test ad fan-1", ((TextView) parent.findViewById(R.id.nativeAdTitle)).getText().toString());
        assertEquals("Test creative for placement fan-1", ((TextView) parent.findViewById(R.id.nativeAdBody)).getText().toString());
        assertEquals("Open fan-1", ((TextView) parent.findViewById(R.id.nativeAdCallToAction)).getText().toString());
        FrameLayout adUnit = (FrameLayout) parent.findViewById(R.id.adUnit);
        // The AdChoices view is expected as the second child of the adUnit frame.
        assertTrue(adUnit.getChildAt(1) instanceof AdChoicesView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Collections.singletonList("loaded"), events);
    }

    @Test
    public void audienceNetworkWithoutPlacementReportsError() {
        loadAudienceNetwork("");
        // On error the banner stays visible, the reverse of the loaded case above.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Collections.singletonList("error"), events);
    }
}
