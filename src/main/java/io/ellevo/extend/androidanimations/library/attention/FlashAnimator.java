package io.ellevo.extend.androidanimations.library.attention;

import android.animation.ObjectAnimator;
import android.view.View;

import io.ellevo.extend.androidanimations.library.BaseViewAnimator;

public class FlashAnimator extends BaseViewAnimator {

  /**
   * Fades out and back in twice, ending fully visible.
   */
  @Override protected void prepare(View target) {
    getAnimatorAgent().playTogether(
        ObjectAnimator.ofFloat(target, "alpha", 1, 0, 1, 0, 1)
    );
  }
}
