package io.ellevo.extend.androidanimations.library;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * One view animation: subclasses fill the AnimatorSet in prepare, and animate plays it on a view.
 */
public abstract class BaseViewAnimator {

    public static final long DURATION = 1000;

    private AnimatorSet animatorSet = new AnimatorSet();

    protected abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }

    /**
     * Resets the view, so each play starts from the view's plain state, then prepares and starts.
     */
    public void animate(View target) {
        reset(target);
        prepare(target);
        animatorSet.setDuration(DURATION);
        animatorSet.start();
    }

    public void reset(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
    }
}
