package io.cyvodor;

/**
 * Outcome of the SDK start: onStartApplication once it has started, onError with what stopped it.
 */
public interface OnWrapperListener {
    void onError(Exception ex);

    void onStartApplication();
}
