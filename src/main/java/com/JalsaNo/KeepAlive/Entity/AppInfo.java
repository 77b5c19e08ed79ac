/*
 * Holds app and device identity values given at construction and exposes them through getters
 * only; there are no setters, so an instance does not change after it is built. createAppInfo
 * builds one from fixed literals plus the running device's Build values.
 */
package com.JalsaNo.KeepAlive.Entity;

import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public class AppInfo {

    @NotNull
    private String optcode;
    @NotNull
    private String packageName;
    private boolean isDebug;
    private int pushService;
    @NotNull
    private String osName;
    @NotNull
    private String osVersion;
    @NotNull
    private String deviceModel;



    public AppInfo(@NotNull String optcode, @NotNull String packageName, boolean isDebug, int pushService, @NotNull String osName, @NotNull String osVersion, @NotNull String deviceModel) {
        this.optcode = optcode;
        this.packageName = packageName;
        this.isDebug = isDebug;
        this.pushService = pushService;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }

    public static AppInfo createAppInfo(@NotNull Context context){

        String optcode = "tikp";
        String packageName = "com.JalsaNo.Main.Instacom";
        boolean isDebug = true;
        int pushService = 0;
        String osName = "Android";
        // The API level as text, e.g. SDK_INT 33 gives "33".
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Joins manufacturer, model and release, e.g. "M", "X1" and "13" give "M X1, 13".
        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL + ", " + Build.VERSION.RELEASE;
        AppInfo appInfo = new AppInfo(optcode,packageName,isDebug,pushService,osName,osVersion,deviceModel);
        return appInfo;
    }

    @NotNull
    public final String getDeviceModel() {
        return deviceModel;
    }

    @NotNull
    public final String getOptcode() {
        return optcode;
    }

    @NotNull
    public final String getOsName() {
        return osName;
    }

    @NotNull
    public final String getOsVersion() {
        return osVersion;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

    public final int getPushService() {
        return pushService;
    }

    public final boolean isDebug() {
        return isDebug;
    }


}
