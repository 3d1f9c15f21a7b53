package io.cyvodor.utils;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Device fields sent with every backend request.
 */
public class DeviceInfoUtils {
    private Context context;

    public DeviceInfoUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns a new mutable map each call, so callers may add their own fields to it.
     */
    public Map<String, String> creatDeviceInfoParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("package_name", clean(context.getPackageName()));
        params.put("os_version", clean(Build.VERSION.RELEASE));
        params.put("model", clean(Build.MODEL));
        params.put("manufacturer", clean(Build.MANUFACTURER));
        params.put("language", clean(Locale.getDefault().getLanguage()));
        params.put("abi", clean(CheckValidityUtils.defaultIfEmptyArray(Build.SUPPORTED_ABIS)[0]));
        return params;
    }

    private static String clean(String value) {
        return CheckValidityUtils.defaultIfEmpty(CheckValidityUtils.replaceSpacesWithUnderscores(value));
    }
}
