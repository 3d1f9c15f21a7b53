/*
 * Holds the chosen technique; each playOn asks it for a new animator and plays that on the given
 * view.
 */
package io.ellevo.extend.androidanimations.library;

import android.view.View;

/**
 * Entry point: YoYo.with(technique).playOn(view).
 */
public class YoYo {
    private Techniques technique;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public void playOn(View target) {
        technique.getAnimator().animate(target);
    }
}
