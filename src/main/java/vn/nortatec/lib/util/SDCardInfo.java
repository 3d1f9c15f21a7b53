/*
 * Plain mutable holder for a pair of long values, total and free.
 */
package vn.nortatec.lib.util;

public class SDCardInfo {
    public long total;
    public long free;
}
