/*
 * Single-method callback; implementers decide what Build does when it is invoked.
 */
package vn.nortatec.lib.callback;

public interface inPrivacePolicy {
    void Build();
}
