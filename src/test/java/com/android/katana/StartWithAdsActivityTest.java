/*
 * One Robolectric test follows StartWithAdsActivity from launch to destroy. It checks the opaque
 * splash frame, its loading image and the started RunService, then drives the clock until the
 * image is mid-flash. Closing the interstitial dialog must finish the activity, and after destroy
 * no blink message may stay queued.
 */
package com.android.katana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import vn.nortatec.lib.service.RunService;

@RunWith(RobolectricTestRunner.class)
public class StartWithAdsActivityTest {

    @Test
    public void splashShowsInterstitialAndFinishesWhenItCloses() {
        // Frames advance only with the test's clock, so the flash can be seen midway.
        ShadowChoreographer.setPaused(true);
        ActivityController<StartWithAdsActivity> controller = Robolectric.buildActivity(StartWithAdsActivity.class).setup();
        StartWithAdsActivity activity = controller.get();

        FrameLayout frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Alpha 255 means the splash background colour is fully opaque.
        assertEquals(255, Color.alpha(((ColorDrawable) frame.getBackground()).getColor()));
        // The image is reached by position: the frame's first child is a LinearLayout whose first
        // child is the loading image, so reordering the layout breaks these casts.
        ImageView loading = (ImageView) ((LinearLayout) frame.getChildAt(0)).getChildAt(0);
        assertTrue(loading.getDrawable() != null);
        assertEquals(RunService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        // The loading image starts flashing after 1 s: one frame starts it, the next shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Any alpha below 1 shows that the flash animation is running at this moment.
        assertTrue(loading.getAlpha() < 1f);

        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertFalse(activity.isFinishing());
        ViewGroup content = (ViewGroup) ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0);
        // The close button is the second child of the dialog's root content view.
        Button close = (Button) content.getChildAt(1);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the interstitial is what makes the splash finish; before the click it was
        // checked as not finishing.
        assertTrue(activity.isFinishing());

        // Once destroyed, the blink stops reposting itself.
        controller.destroy();
        // hasMessages(0) looks for queued messages whose what is 0 on the activity's handler.
        assertFalse(activity.handler.hasMessages(0));
    }
}
