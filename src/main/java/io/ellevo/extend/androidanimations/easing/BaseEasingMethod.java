package io.ellevo.extend.androidanimations.easing;

import android.animation.TypeEvaluator;

/**
 * An easing curve over a duration, usable as an animator's evaluator.
 */
public abstract class BaseEasingMethod implements TypeEvaluator<Number> {
    protected float duration;

    public BaseEasingMethod(float duration) {
        this.duration = duration;
    }

    /**
     * t is the elapsed time, b the start value, c the change and d the duration.
     */
    public abstract Float calculate(float t, float b, float c, float d);

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float start = startValue.floatValue();
        return calculate(duration * fraction, start, endValue.floatValue() - start, duration);
    }
}
