package io.cyvodor.utils;

import android.util.Log;

import java.util.Properties;

public class LogUtils {

    private static final String[] logStrings;
    public static boolean DEBUG_MODE = false;
    public static boolean DEV_MODE = false;
    public static boolean LOG_MODE = false;
    public static boolean toggleFlag;

    public static void log(Exception e) {
        if (DEBUG_MODE) {
            if (e == null) {
                Log.d(logStrings[4], logStrings[6]);
            } else {
                Log.e(logStrings[4], e.getMessage(), e);
            }
        }
    }

    public static void log(Exception e, String TAG) {
        if (DEBUG_MODE) {
            if (e == null) {
                Log.d(TAG, logStrings[6]);
            } else {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    public static void log(String message) {
        if (DEBUG_MODE && (message == null || message.isEmpty())) {
            Log.d(logStrings[4], logStrings[6]);
        } else if (DEBUG_MODE) {
            Log.d(logStrings[4], message);
        }
    }

    public static void log(String message, String TAG) {
        if (DEBUG_MODE && (message == null || message.isEmpty())) {
            Log.d(TAG, logStrings[6]);
        } else if (DEBUG_MODE) {
            Log.d(TAG, message);
        }
    }

    public static void logError(Exception e) {
        if (DEBUG_MODE) {
            if (e == null) {
                Log.d(logStrings[4], logStrings[6]);
            } else {
                Log.e(logStrings[4], e.getMessage(), e);
            }
        }
    }

    static {
        // Decodes the obfuscated strings from two sources; each chunk is preceded by its length.
        String[] decoded = new String[7];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        char chunkLength = '\u0010';
        int lengthIndex = -1;
        boolean lastSource = false;
        while (lengthIndex + 1 + chunkLength <= sourceLength) {
            int start = lengthIndex + 1;
            char[] chars = source.substring(start, start + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^
                        (index % 7 == 0 ? 26 :
                                index % 7 == 1 ? 26 :
                                        index % 7 == 2 ? 3 :
                                                index % 7 == 3 ? 52 :
                                                        index % 7 == 4 ? 63 :
                                                                index % 7 == 5 ? 46 : 41)
                );
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            lengthIndex = start + chunkLength;
            if (lengthIndex < sourceLength) {
                chunkLength = source.charAt(lengthIndex);
            } else if (!lastSource) {
                source = "";
                sourceLength = "".length();
                chunkLength = '\u0005';
                lengthIndex = -1;
                lastSource = true;
            } else {
                break;
            }
        }
        logStrings = decoded;

        DEBUG_MODE = false;
        DEV_MODE = false;
        LOG_MODE = false;
        try {
            Properties properties = new Properties();
            try {
                properties.load(LogUtils.class.getClassLoader().getResourceAsStream(logStrings[0]));
                if (properties.getProperty(logStrings[3], logStrings[5]).equals(logStrings[1])) {
                    DEV_MODE = true;
                }
            } catch (Exception e) {
                throw (e);
            }

            try {
                if (properties.getProperty(logStrings[2], logStrings[5]).equals(logStrings[1])) {
                    DEBUG_MODE = true;
                }
            } catch (Exception e) {
                throw (e);
            }

        } catch (Exception e) {
            LogUtils.log(e);
        }
    }

}
