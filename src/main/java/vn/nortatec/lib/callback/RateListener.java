/*
 * Callback with two no-argument hooks, one for closing and one for rating.
 */
package vn.nortatec.lib.callback;

public interface RateListener {
    void onClose();

    void onRate();
}
