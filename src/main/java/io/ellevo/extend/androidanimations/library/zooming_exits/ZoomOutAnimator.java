/*
 * Exit animation that fades a view out while shrinking it to nothing: alpha reaches 0 halfway, and
 * both scales pass 0.3 there and end at 0.
 */
package io.ellevo.extend.androidanimations.library.zooming_exits;

import android.animation.ObjectAnimator;
import android.view.View;

import io.ellevo.extend.androidanimations.library.BaseViewAnimator;

public class ZoomOutAnimator extends BaseViewAnimator {

  @Override protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "alpha", 1, 0, 0),
        ObjectAnimator.ofFloat(target, "scaleX", 1, 0.3f, 0.0f),
        ObjectAnimator.ofFloat(target, "scaleY", 1, 0.3f, 0.0f)
    );
  }
}
