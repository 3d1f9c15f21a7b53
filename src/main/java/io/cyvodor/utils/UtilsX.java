/*
 * Holds one shared Properties object, loaded from a classpath resource when the class initialises,
 * and builds ad and app identifier lookups on it. Some lookups fall back to the app's manifest
 * meta-data or to SharedPreferences when a property is blank. A service-start helper is also
 * included. The static initializer fills the string table first, then the key fields, then the
 * properties, so every accessor depends on class initialisation having finished. The disabled flag
 * turns off the manifest fallback in getAppIdV2 and turns startService into a no-op.
 */
package io.cyvodor.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Properties;

public class UtilsX {

    /**
     * Name of the private SharedPreferences file read by getCloudMessageSenderID; assigned from
     * the string table during class initialisation.
     */
    public static final String MONSTER_SDK_DATA_STORED_KEY;
    private static final String[] stringTable;
    public static String API_URL;
    /**
     * Filled once in the static block; if loading fails it stays empty and each getter returns its
     * default or fallback.
     */
    private static Properties properties = new Properties();
    /**
     * When true, getAppIdV2 skips the manifest lookup and startService returns immediately.
     */
    public static boolean disabled;

    /**
     * Tries the property first, then manifest meta-data under the same key; returns an empty
     * string if neither yields a value.
     */
    public static String getAdmobTestDeviceV2(Context context) {
        String testDevice = properties.getProperty(stringTable[10], "");
        if (testDevice.isEmpty()) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    // A missing meta-data key makes get return null, so toString throws; the catch
                    // below swallows it and leaves testDevice empty.
                    testDevice = applicationInfo.metaData.get(stringTable[10]).toString();
                }
            } catch (Exception ignored) {
            }
        }
        return testDevice;
    }

    /**
     * Property-only variant with no manifest fallback, so it needs no Context.
     */
    public static String getAdmobTestDevice() {
        return properties.getProperty(stringTable[10], "");
    }

    /**
     * Synchronized on the class; returns an empty string when the preference is absent.
     */
    public static synchronized String getCloudMessageSenderID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MONSTER_SDK_DATA_STORED_KEY, Context.MODE_PRIVATE);
        return sharedPreferences.getString(stringTable[5], "");
    }

    /**
     * Resolves the app ID from properties, then from the manifest unless disabled, and throws if
     * both are empty. For example, with no property and the key only in the manifest, it returns
     * the manifest value when disabled is false but throws when disabled is true.
     */
    public static String getAppIdV2(Context context) {
        String result = properties.getProperty(stringTable[9], "");
        if ((!disabled) && (result.isEmpty())) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    result = applicationInfo.metaData.get(stringTable[9]).toString();
                }
            } catch (Exception e) {
                // The failure is only printed; result stays empty and the check below throws.
                e.printStackTrace();
            }
        }
        if (result.isEmpty()) {
            LogUtils.log(stringTable[12]);
            throw new RuntimeException(stringTable[3]);
        }
        return result;
    }

    @Deprecated
    public static String getAppID() {
        // Properties only, so a manifest-only app ID makes this throw.
        String result = properties.getProperty(stringTable[9], "");
        if (result.isEmpty()) {
            LogUtils.log(stringTable[12]);
            throw new RuntimeException(stringTable[3]);
        }
        return result;
    }

    public static String getDefaultAdMobBanner(Context context) {
        // The default from the table is used when the property is absent, so the preferences
        // fallback runs only if the resulting value is empty.
        String result = properties.getProperty(stringTable[0], stringTable[17]);
        if (result.isEmpty()) {
            result = new PreferencesUtils(context).getString(stringTable[14], "");
        }
        return result;
    }

    public static String getDefaultAdMobFullscreen(Context context) {
        String result = properties.getProperty(stringTable[1], stringTable[2]);
        if (result.isEmpty()) {
            result = new PreferencesUtils(context).getString(stringTable[7], "");
        }
        return result;
    }

    /**
     * Same two-step lookup as getAdmobTestDeviceV2, with a different key.
     */
    public static String getFacebookTestDeviceV2(Context context) {
        String testDevice = properties.getProperty(stringTable[4], "");
        if (testDevice.isEmpty()) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null) {
                    testDevice = applicationInfo.metaData.get(stringTable[4]).toString();
                }
            } catch (Exception ignored) {
            }
        }
        return testDevice;
    }

    public static String getFacebookTestDevice() {
        return properties.getProperty(stringTable[4], "");
    }

    /**
     * Compares fully qualified class names against the running-services list; Integer.MAX_VALUE
     * asks for the whole list. On recent Android versions that list covers only the caller's own
     * services.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(stringTable[13]);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips starting when a matching service is already listed; a start failure is logged rather
     * than rethrown.
     */
    public static void startService(Context context, Class<?> serviceClass) {
        if (disabled) {
            return;
        }
        if (!isServiceRunning(context, serviceClass)) {
            try {
                // Start the service
                context.startService(new Intent(context, serviceClass));
                // Log service enabled confirmation
                LogUtils.log(stringTable[8] + serviceClass.getName() + stringTable[6]);
            } catch (Exception e) {
                LogUtils.log(e);
            }
        } else {
            LogUtils.log(stringTable[8] + serviceClass.getName() + stringTable[18]);
        }
    }

    static {
        // Decodes the string table: each chunk is XOR-ed with a 7-value rolling key
        String[] decoded = new String[19];
        // Reads length-prefixed chunks: the first length comes from the char literal, and each
        // later length is the char right after the previous chunk.
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0014';
        int offset = -1;
        boolean lastBlock = false;
        while (offset + 1 + chunkLength <= dataLength) {
            int start = offset + 1;
            char[] chars = data.substring(start, start + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                // The key repeats every seven characters; for example, index 9 gives 9 % 7 = 2 and
                // uses 20.
                switch (index % 7) {
                    case 0:
                        key = 58;
                        break;
                    case 1:
                        key = 88;
                        break;
                    case 2:
                        key = 20;
                        break;
                    case 3:
                        key = 125;
                        break;
                    case 4:
                        key = 30;
                        break;
                    case 5:
                        key = 63;
                        break;
                    default:
                        key = 36;
                        break;
                }
                chars[index] = (char) (key ^ chars[index]);
                index++;
            } while (index < chars.length);
            // Interned so equal entries share one String instance; count indexes the fixed 19-slot
            // table.
            decoded[count++] = new String(chars).intern();
            offset = start + chunkLength;
            // offset now points at the next length char, if there is one.
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            // Stop once the second block is also used up.
            if (lastBlock) {
                break;
            }
            // The remaining entries come from a second encoded block
            data = "";
            dataLength = data.length();
            chunkLength = '&';
            offset = -1;
            lastBlock = true;
        }
        // Must run before the fields below and the properties load, since they all index the
        // table.
        stringTable = decoded;
        MONSTER_SDK_DATA_STORED_KEY = stringTable[16];
        API_URL = stringTable[15];
        try {
            // Uses LogUtils's class loader; a missing resource gives a null stream, load throws,
            // and the exception is logged.
            properties.load(LogUtils.class.getClassLoader().getResourceAsStream(stringTable[11]));
        } catch (Exception e) {
            LogUtils.log(e);
        }
    }

    /**
     * Holds no state; all members are static.
     */
    public UtilsX() {
    }
}
