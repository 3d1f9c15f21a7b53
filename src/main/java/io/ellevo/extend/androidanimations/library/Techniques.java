package io.ellevo.extend.androidanimations.library;

import io.ellevo.extend.androidanimations.library.attention.FlashAnimator;
import io.ellevo.extend.androidanimations.library.zooming_exits.ZoomOutAnimator;
import io.ellevo.extend.androidanimations.library.zooming_exits.ZoomOutLeftAnimator;
import io.ellevo.extend.androidanimations.library.zooming_exits.ZoomOutUpAnimator;

/**
 * The animators of this library, each naming its class.
 */
public enum Techniques {

    Flash(FlashAnimator.class),

    ZoomOut(ZoomOutAnimator.class),
    ZoomOutLeft(ZoomOutLeftAnimator.class),
    ZoomOutUp(ZoomOutUpAnimator.class);

    private Class<? extends BaseViewAnimator> animatorClass;

    Techniques(Class<? extends BaseViewAnimator> animatorClass) {
        this.animatorClass = animatorClass;
    }

    /**
     * A new animator each call, since an animator's set is filled once per play.
     */
    public BaseViewAnimator getAnimator() {
        try {
            return animatorClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
