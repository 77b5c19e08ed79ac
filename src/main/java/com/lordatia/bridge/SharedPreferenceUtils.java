/*
 * Static helpers over private-mode SharedPreferences files chosen by name, and each call reopens
 * the file through Context.getSharedPreferences. Writes and removals use commit(), so they finish
 * synchronously on the calling thread instead of being queued. Values are stored only as strings.
 */
package com.lordatia.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    private static SharedPreferences getSharedPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 持久化到本地
     */
    public static void persistentData(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(context, fileName).edit();
        // String.valueOf turns any value into text, so a null value is stored as the string "null"
        // and numbers or booleans lose their type.
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

    /**
     * 从本地取出
     */
    public static String loadData(Context context, String fileName, String key) {
        SharedPreferences preferences = getSharedPreferences(context, fileName);
        // A missing key yields "", which callers such as isPocMaster treat as "not set".
        return preferences.getString(key, "");
    }

    /**
     * 从本地取出
     */
    public static String loadData(Context context, String fileName, String key, String defValue) {
        SharedPreferences preferences = getSharedPreferences(context, fileName);
        return preferences.getString(key, defValue);
    }

    /**
     * 从本地删除
     */
    public static void removeKey(Context context, String fileName, String key) {
        SharedPreferences.Editor editor = getSharedPreferences(context, fileName).edit();
        editor.remove(key);
        // commit() returns a success flag, but it is discarded here.
        editor.commit();
    }
}
