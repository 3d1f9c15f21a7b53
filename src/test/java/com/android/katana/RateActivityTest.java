/*
 * Robolectric tests of RateActivity's rating dialog. Each test points the activity's API base URL
 * at a local Backend, builds the activity and clicks one button of the dialog it shows on start.
 * It then checks the started intent, the toasts, the dialog state and whether the activity
 * finishes. The feedback test also reads the form post that the backend received.
 */
package com.android.katana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import vn.nortatec.lib.R;
import vn.nortatec.lib.config.Constain;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {
    private Backend backend;
    private RateActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // Set before the activity is built, so any request it makes during setup or after a click
        // goes to this test's backend.
        Constain.API_URL = backend.url();
        activity = Robolectric.buildActivity(RateActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Dialog clickInRating(int id) {
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(id).performClick();
        // Advances the main looper's clock by one second, so delayed work posted by the click runs
        // before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return rating;
    }

    @Test
    public void rateOpensStoreShowsToastAndFinishes() {
        Dialog rating = clickInRating(R.id.btnRate);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=vn.nortatec.lib", store.getDataString());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertFalse(rating.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateWithNoStoreAppStillCloses() {
        // With activity checking on, startActivity throws when no installed activity matches the
        // intent, which is how a device without a store app is simulated here; no start is then
        // recorded, yet the activity must still finish.
        shadowOf(activity.getApplication()).checkActivities(true);
        Dialog rating = clickInRating(R.id.btnRate);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(rating.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFinishes() {
        Dialog rating = clickInRating(R.id.btnExit);
        assertFalse(rating.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackNeedsMessageThenPostsEmailAndMessage() throws Exception {
        Dialog rating = clickInRating(R.id.txtFeedback);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertFalse(rating.isShowing());
        assertTrue(feedback.isShowing());
        assertFalse(activity.isFinishing());

        ((EditText) feedback.findViewById(R.id.txtEmail)).setText("user@example.com");
        feedback.findViewById(R.id.btnSend).performClick();
        // Only the email is filled in, so sending is refused with this toast and the dialog stays
        // open.
        assertEquals("Please input message!", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        // No post may arrive within nextPost(1)'s wait, which shows that the empty message kept
        // the form from being sent.
        assertNull(backend.nextPost(1));

        ((EditText) feedback.findViewById(R.id.txtContent)).setText("Works well");
        feedback.findViewById(R.id.btnSend).performClick();
        // The longer wait leaves room for the request to reach the backend before the fields are
        // checked.
        Backend.Post post = backend.nextPost(5);
        assertEquals("/feedback/", post.path);
        assertEquals("user@example.com", post.fields.get("email"));
        assertEquals("Works well", post.fields.get("content"));
        assertFalse(feedback.isShowing());
        assertTrue(activity.isFinishing());
    }
}
