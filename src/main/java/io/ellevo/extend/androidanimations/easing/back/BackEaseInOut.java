/*
 * Back in-out easing: the first half dips below startValue before rising, and the second half
 * overshoots before settling. Output is startValue plus finalValue times the curve, so finalValue
 * acts as the change.
 */
package io.ellevo.extend.androidanimations.easing.back;

import io.ellevo.extend.androidanimations.easing.BaseEasingMethod;

public class BackEaseInOut extends BaseEasingMethod {

    private float overshoot = 1.70158f;

    public BackEaseInOut(float duration) {
        super(duration);
    }

    public BackEaseInOut(float duration, float overshoot) {
        this(duration);
        this.overshoot = overshoot;
    }

    @Override
    public Float calculate(float currentTime, float startValue, float finalValue, float duration) {
        float overshoot = this.overshoot;
        // The standard 1.525 factor scales the overshoot for the split in-out curve.
        float sc = (float) (overshoot * 1.525);
        if ((currentTime /= duration / 2) < 1)
            return finalValue / 2 * (currentTime * currentTime * (((sc) + 1) * currentTime - sc)) + startValue;
        // For example, at the midpoint currentTime becomes 1, then -1 here, and the curve gives 1,
        // so the result is startValue + finalValue / 2.
        float postFix = currentTime -= 2;
        return finalValue / 2 * ((postFix) * currentTime * (((sc) + 1) * currentTime + sc) + 2) + startValue;
    }
}
