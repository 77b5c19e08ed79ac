/*
 * Home-screen helpers. The home-name getter returns an empty string and the setter does nothing,
 * while goLauncher3 starts the launcher3 home activity.
 */
package com.dream.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class HomeManager {
    public static String getHomeName(Context context) {
        return "";
    }
    public static void setHomeName(Context context, String appName) {
    }

    /**
     * Resolves the HOME activity within the com.android.launcher3 package and then starts it by
     * explicit class name. If that package offers no match, nothing happens.
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
     */
    public static void goLauncher3(Context mcontext){
        PackageManager pm = mcontext.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setPackage("com.android.launcher3");
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                Intent intent1 = new Intent(Intent.ACTION_MAIN, null);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setClassName(activityInfo.packageName, activityInfo.name);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                mcontext.startActivity(intent1);
            }
        }
    }
}
