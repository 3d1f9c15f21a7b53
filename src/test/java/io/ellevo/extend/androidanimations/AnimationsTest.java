/*
 * Robolectric tests for the animation library. The first test plays techniques on a bare View and
 * reads alpha and scale at set times; the second runs two easing evaluators at chosen fractions.
 * play() starts a technique through YoYo and moves the main looper's clock by hand. easeAt() sets
 * an ObjectAnimator straight to a fraction, so no clock is involved there.
 */
package io.ellevo.extend.androidanimations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import io.ellevo.extend.androidanimations.easing.back.BackEaseInOut;
import io.ellevo.extend.androidanimations.easing.bounce.BounceEaseOut;
import io.ellevo.extend.androidanimations.library.Techniques;
import io.ellevo.extend.androidanimations.library.YoYo;

@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {

    /**
     * Plays the technique on a new view and returns it after the given time.
     */
    private static View play(Techniques technique, long millis) {
        View view = new View(RuntimeEnvironment.getApplication());
        YoYo.with(technique).playOn(view);
        // The first frame starts the animation, the next one moves it on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // The asserts treat 250 ms as partway through a technique and 1100 ms as past its end, so
        // those reads see the end values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return view;
    }

    @Test
    public void techniquesAnimateAlphaAndScale() {
        // With the choreographer paused, frames come only when idleFor moves the clock. This makes
        // the animation's elapsed time exactly what play() asks for, which is why it is set before
        // the first play().
        ShadowChoreographer.setPaused(true);
        assertTrue(play(Techniques.Flash, 250).getAlpha() < 0.5f);
        assertEquals(1f, play(Techniques.Flash, 1100).getAlpha(), 1e-6f);

        View zoomOut = play(Techniques.ZoomOut, 1100);
        assertEquals(0f, zoomOut.getAlpha(), 1e-6f);
        assertEquals(0f, zoomOut.getScaleX(), 1e-6f);
        assertEquals(0f, zoomOut.getScaleY(), 1e-6f);

        View zoomOutLeft = play(Techniques.ZoomOutLeft, 1100);
        assertEquals(0f, zoomOutLeft.getAlpha(), 1e-6f);
        // Unlike ZoomOut, ZoomOutLeft ends at scaleX 0.1 rather than 0, and ZoomOutUp does the
        // same on scaleY.
        assertEquals(0.1f, zoomOutLeft.getScaleX(), 1e-6f);

        View zoomOutUp = play(Techniques.ZoomOutUp, 1100);
        assertEquals(0f, zoomOutUp.getAlpha(), 1e-6f);
        assertEquals(0.1f, zoomOutUp.getScaleY(), 1e-6f);
    }

    private static float easeAt(TypeEvaluator<Number> easing, float fraction) {
        View view = new View(RuntimeEnvironment.getApplication());
        // Animating from 0 to 1 makes the read translationX equal the evaluator's output for the
        // fraction, with no rescaling.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 1f);
        animator.setEvaluator(easing);
        // A linear interpolator hands the fraction on unchanged. The default accelerate-decelerate
        // one would move 0.2 before the evaluator saw it.
        animator.setInterpolator(new LinearInterpolator());
        // Setting the fraction applies the value at once, so no looper or frame is needed.
        animator.setCurrentFraction(fraction);
        return view.getTranslationX();
    }

    @Test
    public void easingsRunFromStartToEnd() {
        assertEquals(0f, easeAt(new BackEaseInOut(1000), 0f), 1e-6f);
        assertEquals(1f, easeAt(new BackEaseInOut(1000), 1f), 1e-6f);
        assertEquals(0f, easeAt(new BounceEaseOut(1000), 0f), 1e-6f);
        assertEquals(1f, easeAt(new BounceEaseOut(1000), 1f), 1e-6f);
        // Backs off below the start before it sets off.
        assertTrue(easeAt(new BackEaseInOut(1000), 0.2f) < 0f);
    }
}
