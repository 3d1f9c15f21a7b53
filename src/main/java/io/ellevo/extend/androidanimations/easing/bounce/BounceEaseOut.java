/*
 * Bounce ease-out over normalized time t = currentTime / duration, using four parabolic segments
 * split at 1, 2 and 2.5 of 2.75. Each later segment is a shallower bounce peaking at 0.75, 0.9375
 * and 0.984375, and the result is startValue + finalValue times the curve.
 */
package io.ellevo.extend.androidanimations.easing.bounce;

import io.ellevo.extend.androidanimations.easing.BaseEasingMethod;

public class BounceEaseOut extends BaseEasingMethod {
    public BounceEaseOut(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float currentTime, float startValue, float finalValue, float duration) {
        if ((currentTime /= duration) < (1 / 2.75f)) {
            return finalValue * (7.5625f * currentTime * currentTime) + startValue;
        } else if (currentTime < (2 / 2.75f)) {
            float postFix = currentTime -= (1.5f / 2.75f);
            return finalValue * ((7.5625f * (postFix) * currentTime + .75f)) + startValue;
        } else if (currentTime < (2.5 / 2.75)) {
            float postFix = currentTime -= (2.25f / 2.75f);
            return finalValue * ((7.5625f * (postFix) * currentTime + .9375f)) + startValue;
        } else {
            // For example, at t = 1 postFix is 1 - 2.625/2.75 ≈ 0.04545, so 7.5625 × 0.04545² =
            // 0.015625, plus 0.984375 gives exactly 1.
            float postFix = currentTime -= (2.625f / 2.75f);
            return finalValue * ((7.5625f * (postFix) * currentTime + .984375f)) + startValue;
        }
    }
}
