package io.cyvodor.ads;

/**
 * Callbacks of one ad placement: onShow once it is on screen, onFalse when it fails to load,
 * onClick when the user taps it.
 */
public interface AdListener {
    void onShow();

    void onFalse();

    void onClick();
}
