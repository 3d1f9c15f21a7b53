package vn.nortatec.lib.util;

public class StorageUtil {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * The size with one decimal and the largest unit it reaches; 1610612736 gives "1.5 GB".
     */
    public static String convertStorage(long size) {
        if (size >= GB) {
            return String.format("%.1f GB", (float) size / GB);
        } else if (size >= MB) {
            return String.format("%.1f MB", (float) size / MB);
        } else if (size >= KB) {
            return String.format("%.1f KB", (float) size / KB);
        }
        return String.format("%.1f B", (float) size);
    }
}
