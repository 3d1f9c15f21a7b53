/*
 * Plain mutable holder pairing a float amount with its text suffix.
 */
package vn.nortatec.lib.util;

public class StorageSize {
    public float value;
    public String suffix;
}
