/*
 * Thin wrapper that fixes the preferences file to "Master_Poc_Dmr" for string settings such as
 * IntercomBridge's master choice; getSpStr returns "" when the key is absent.
 */
package com.lordatia.bridge;

import android.content.Context;

public class PocSpSettingsUtil {
    private static final String SP_NAME = "Master_Poc_Dmr";


    public static String getSpStr(Context context, String spKey) {
        String str = SharedPreferenceUtils.loadData(context, SP_NAME, spKey);
        return str;
    }

    public static void putSpStr(Context context, String spKey, String spValue) {
        SharedPreferenceUtils.persistentData(context, SP_NAME, spKey, spValue);
    }
}
