/*
 * Checks and requests the device home-screen (launcher) setting for the kiosk. It resolves the
 * HOME intent to see which package owns it, and checks whether this app is both a preferred and
 * the resolved home activity. It then starts a prompt to pick a launcher. The query methods use
 * the application context from JalsaNoApplication, while activity starts and the role service use
 * the constructor's context.
 */
package com.JalsaNo.kiosk;

import android.annotation.SuppressLint;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.logs.Log;

import java.util.ArrayList;
import java.util.List;

public class KioskManager {

    /**
     * Used for starting activities and reading the role service; the query methods use the
     * application context instead.
     */
    private Context context;

    /**
     * Filled lazily by getKioskManager with a separate instance built from the same context, and
     * stays null if construction fails.
     */
    private KioskManager kioskManager;

    public KioskManager(Context ctx) {
        context=ctx;
    }

    /**
     * Check whether any Launcher is set as default
     */
    private boolean isAnyLauncherSetAsDefault() {
        PackageManager pm = JalsaNoApplication.getAppContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        // With MATCH_DEFAULT_ONLY and no default chosen, resolution lands on the system chooser,
        // whose package is "android", so that package is read as no launcher being set.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String currentHomePackage = resolveInfo.activityInfo.packageName;

        if (currentHomePackage.equals("android")) {
            return false;
        }

        return true;
    }

    /**
     * Get KioskManager instance
     * @return KioskManager
     */
    public KioskManager getKioskManager()  {
        if(kioskManager==null){
            synchronized (KioskManager.class){
                if(kioskManager==null) {
                    // init logs and swallows any constructor exception, so the field can stay null
                    // and callers may get null back.
                    init(context);
                }
            }
        }
        return kioskManager;
    }

    /**
     * Initialize KioskManager
     * @param ctx Context
     */
    public void init(Context ctx) {
        try{
            kioskManager = new KioskManager(ctx);
        }catch (Exception ex){
            Log.e("PTT","Exception: "+ex.getMessage(),ex);
        }
    }

    /**
     * Check whether this app is set as default launcher
     */
    public boolean isHomeApp() {

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo resolveInfo = JalsaNoApplication.getAppContext().getPackageManager().resolveActivity(intent, 0);
        return resolveInfo.activityInfo != null && JalsaNoApplication.getAppContext().getPackageName().equals(resolveInfo.activityInfo.packageName);
    }

    /**
     * Check whether this app is among the preferred home activities
     * and is also the current home app.
     */
    public boolean isMyLauncherDefault() {

        boolean res = false;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);

        List<IntentFilter> filters = new ArrayList<IntentFilter>();
        filters.add(filter);

        String myPackageName = JalsaNoApplication.getAppContext().getPackageName();
        List<ComponentName> activities = new ArrayList<ComponentName>();
        final PackageManager packageManager = JalsaNoApplication.getAppContext().getPackageManager();

        packageManager.getPreferredActivities(filters, activities, null);

        // Every preferred activity is checked and any entry from this package sets the flag; the
        // result still requires isHomeApp, so a preference alone is not enough.
        for (ComponentName activity : activities) {
            if (myPackageName.equals(activity.getPackageName())) {
                res = true;
            }
        }
        return res && isHomeApp();
    }

    @SuppressLint("NewApi")
    public void launchAppChooser(ActivityResultLauncher<Intent> ActivityResultLauncher)
    {
        // On Android 11 (R) and below the home chooser is shown only when no launcher is default
        // yet; if another launcher is already default, nothing is shown.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {

            if (!isAnyLauncherSetAsDefault()) {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(i);
            }
        }else{
            RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            // RoleManager is only reached above R, which is why NewApi is suppressed; the request
            // goes through the caller's launcher so its callback receives the result.
            if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {

                if (!roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
                    Intent roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
                    ActivityResultLauncher.launch(roleRequestIntent);
                }
            }
        }
    }

    /**
     * Open Our Home Application Screen
     */
    public void openOurHomeApplication() {
        try {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage("com.JalsaNo.Main.Instacom");
            context.startActivity(intent);

        } catch (Exception e) {
            Log.e("PTT","Exception: "+e.getMessage(),e);
        }
    }

}
