/*
 * Exit animation: the view shrinks to a tenth of its size while dipping 60 px, then moves up by
 * its bottom offset, leaving through the parent's top edge.
 */
package io.ellevo.extend.androidanimations.library.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;

import io.ellevo.extend.androidanimations.library.BaseViewAnimator;

public class ZoomOutUpAnimator extends BaseViewAnimator {

  @Override protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
        ObjectAnimator.ofFloat(target, "scaleX", 1, 0.475F, 0.1f),
        ObjectAnimator.ofFloat(target, "scaleY", 1, 0.475F, 0.1f),
        ObjectAnimator.ofFloat(target, "translationY", 0, 60, -target.getBottom())
    );
  }
}
