package com.JalsaNo.kiosk.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation;
import com.JalsaNo.kiosk.model.App;
import com.JalsaNo.logs.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The launchable apps installed on the device (the package manager's launcher entries, this app
 * left out) and the kiosk allow-list sent by the archiver (ITO). Only allowed apps are offered in
 * the kiosk list; "MT.Wifi" stands for the Wi-Fi settings screen.
 */
public class AppManager {
    /**
     * Compared with equals, so the case must match exactly here, unlike the package comparison in
     * getAllApps.
     */
    public static final String WIFI_PACKAGE = "MT.Wifi";

    /**
     * Created lazily under the class lock in getInstance and kept for the life of the process.
     */
    private static AppManager instance;

    /**
     * Compound steps (clear then addAll, or a full copy) also lock on the list itself, so readers
     * never see it half replaced.
     */
    private final List<App> nonFilteredApps = Collections.synchronizedList(new ArrayList<>());
    /**
     * Guarded by this object's lock. It is only ever replaced and never changed in place, so
     * copies already handed out stay valid.
     */
    private List<ApplicationInformation.AppList> applicationListFromITO = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Synchronized so two threads calling at once can't create two instances.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Reloads the installed launchable apps on a background thread.
     */
    public void init() {
        // Returns before loading finishes. Until then, readers see the previous list, or an empty
        // one on the first run.
        new Thread(new AsyncGetApps(this), "AsyncGetApps").start();
    }

    /**
     * The installed launchable apps, sorted by label.
     */
    public ArrayList<App> getNonFilteredApps() {
        // Held so the copy can't interleave with setApps and catch the list between clear and
        // addAll.
        synchronized (nonFilteredApps) {
            return new ArrayList<>(nonFilteredApps);
        }
    }

    /**
     * The installed apps that the kiosk allow-list names (package names compared without case),
     * in label order. With reload the installed apps are read again first, on the calling thread.
     */
    public List<App> getAllApps(Boolean reload) {
        // A null reload counts as false. An empty list also triggers a load, so a device with no
        // launchable apps reloads on every call.
        if (Boolean.TRUE.equals(reload) || nonFilteredApps.isEmpty()) {
            setApps(loadApps(JalsaNoApplication.getAppContext()));
        }
        List<App> allowed = new ArrayList<>();
        // A snapshot, so a concurrent setApplicationListFromITO can't change the list during the
        // loop.
        List<ApplicationInformation.AppList> allowList = getApplicationListFromITO();
        for (App app : getNonFilteredApps()) {
            for (ApplicationInformation.AppList appAllowed : allowList) {
                // Entries with a null package are skipped. Locale.ROOT keeps the device language
                // from changing the match, so "com.Example.App" matches "com.example.app".
                if (appAllowed.packageName != null
                        && app._packageName.toLowerCase(Locale.ROOT).equals(appAllowed.packageName.toLowerCase(Locale.ROOT))) {
                    allowed.add(app);
                    // Stops at the first match, so an app listed twice in the allow-list is still
                    // added once.
                    break;
                }
            }
        }
        // In the label order of the installed list, not the order of the allow-list.
        return allowed;
    }

    public synchronized List<ApplicationInformation.AppList> getApplicationListFromITO() {
        return new ArrayList<>(applicationListFromITO);
    }

    public synchronized void setApplicationListFromITO(List<ApplicationInformation.AppList> appList) {
        // Copies the caller's list, so later changes to it don't reach the manager. A null list
        // throws NullPointerException.
        applicationListFromITO = new ArrayList<>(appList);
    }

    /**
     * Starts the app of the package, or the Wi-Fi settings for WIFI_PACKAGE. Returns false when the
     * package has no launcher entry.
     */
    public boolean openShortcutApplication(String packageName) {
        Context context = JalsaNoApplication.getAppContext();
        Intent intent;
        if (WIFI_PACKAGE.equals(packageName)) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        } else {
            // Null when the package has no launcher activity or isn't installed.
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (intent == null) {
            Log.w("PTT", "openShortcutApplication: no launch intent for " + packageName);
            return false;
        }
        // Needed because the application context isn't an activity, and starting an activity from
        // it without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    private void setApps(List<App> apps) {
        synchronized (nonFilteredApps) {
            // Clear and addAll run under one lock, so the swap is seen as a single step.
            nonFilteredApps.clear();
            nonFilteredApps.addAll(apps);
        }
    }

    /**
     * Loads every label and icon through the package manager, which can be slow, so init runs it
     * off the main thread.
     */
    static List<App> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<App> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // Leaves this app out, so the kiosk never offers itself.
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            App app = new App();
            app._packageName = packageName;
            // String.valueOf turns a null label into "null", so compareApps never gets a null
            // label.
            app._label = String.valueOf(info.loadLabel(pm));
            app._icon = info.loadIcon(pm);
            apps.add(app);
        }
        // Sorted once here, so every copy handed out keeps this order.
        Collections.sort(apps, new AppComparator());
        return apps;
    }

    /**
     * Loads the installed launchable apps into the manager.
     */
    public static class AsyncGetApps implements Runnable {
        private final AppManager manager;

        AsyncGetApps(AppManager manager) {
            this.manager = manager;
        }

        /**
         * Orders by label, ignoring case.
         */
        public static int compareApps(App app1, App app2) {
            // Throws on a null label. Labels built by loadApps are never null.
            return app1._label.compareToIgnoreCase(app2._label);
        }

        @Override
        public void run() {
            // A failed load is only logged. The previous list stays as it was.
            try {
                manager.setApps(loadApps(JalsaNoApplication.getAppContext()));
            } catch (Exception e) {
                Log.e("PTT", "AsyncGetApps: " + e.getMessage(), e);
            }
        }
    }
}
