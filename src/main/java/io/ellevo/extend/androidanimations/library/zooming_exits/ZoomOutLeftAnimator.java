/*
 * Exit animation: the view shrinks to a tenth of its size while nudging 42 px right, then slides
 * left by its right offset, past the parent's left edge.
 */
package io.ellevo.extend.androidanimations.library.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;

import io.ellevo.extend.androidanimations.library.BaseViewAnimator;

public class ZoomOutLeftAnimator extends BaseViewAnimator {

  @Override protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
        ObjectAnimator.ofFloat(target, "scaleX", 1, 0.475F, 0.1f),
        ObjectAnimator.ofFloat(target, "scaleY", 1, 0.475F, 0.1f),
        ObjectAnimator.ofFloat(target, "translationX", 0, 42, -target.getRight())
    );
  }
}
