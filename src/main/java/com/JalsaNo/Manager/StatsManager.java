/*
 * Watches which app is in the foreground on a kiosk device and reacts when that app is not on an
 * allowed list. checkKioskApplicationList takes the most recently used package from usage stats
 * and compares it with the list from AppManager, or, when that list is empty, with a list parsed
 * from decrypted local data. On a miss it sends code 8, shows a toast and calls
 * needToHandleWithRestriceArea, which brings this app forward and posts a ListenerFixTask one
 * second later. That task calls handleListenerCurrent or handleListenerOther, which send code 9
 * and clear the pending flag. checkingOnPermission reports losing (code 10) and regaining (code
 * 11) overlay, usage-stats and default-launcher status. Static timestamps throttle each kind of
 * report to one per second, and the static flags are shared by every instance.
 */
package com.JalsaNo.Manager;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.MainResultHandler;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Security.Crypt;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.kiosk.KioskKt;
import com.JalsaNo.kiosk.KioskManager;
import com.JalsaNo.kiosk.manager.AppManager;
import com.JalsaNo.kiosk.model.App;
import com.JalsaNo.kiosk.util.Tool;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsManager {

    /**
     * Points at the last entry parsed by setAppListFromJSON. Being static, a parse on any instance
     * sets it, and checkKioskApplicationList only tests it for null.
     */
    private static ApplicationInformation.AppList appList;
    /**
     * Packages reported as disallowed. Entries are added on each report and removed by
     * removeFromList after the delayed fix runs.
     */
    private ArrayList<String> appListener = new ArrayList<>();
    private Context context;
    /**
     * Lazily built by getStatsManager through init. It is a separate instance with its own
     * non-static lists, sharing only the static fields with this one.
     */
    private StatsManager statsManager;
    /**
     * Set when a disallowed app is reported and cleared by the delayed handlers. While it is set,
     * checkKioskApplicationList reports nothing new.
     */
    public static boolean hasListner = false;
    /**
     * filterApplication appends to this list and returns it, so it grows by one match per
     * successful call.
     */
    private ArrayList<App> allApps = new ArrayList<>();
    /**
     * Stays null until filterApplication finds a match. Once it is non-null, the local data is not
     * read or matched again, and the first reporting branch is skipped.
     */
    private ArrayList<App> appsFilter;
    /**
     * Throttle stamps taken from SystemClock.elapsedRealtime. The lost and fixed stamps are each
     * shared by all three permission checks.
     */
    public static long lastListnerTime=0;
    public static long lastListnerFixTime=0;
    public static long lastPermissionLostTime=0;
    public static long lastPermissionFixTime=0;
    /**
     * Minimum gap in milliseconds between two reports of the same kind.
     */
    public static final long CONST_TIMER_TO_AVOID_ABUSE=1000;
    /**
     * Raw list that setAppListFromJSON appends to and returns, so entries from repeated parses
     * accumulate here.
     */
    public final ArrayList parsedAppLists = new ArrayList();
    /**
     * Allowed list parsed from the local decrypted data; it is filled at most once.
     */
    private ArrayList<ApplicationInformation.AppList> appLists;
    /**
     * Package named in the last report. The delayed handlers compare it with the package they were
     * posted for.
     */
    private static String appAlert;
    /**
     * True once a lost overlay permission has been reported, until its return is reported.
     */
    private  static boolean drawerPermission = false;
    private  static  boolean  needToSendUsageStatFixed = false;
    /**
     * True means the loss of default-launcher status has been reported, not that the permission is
     * held.
     */
    private  static  boolean homeLauncherPermission = false;


    public StatsManager(Context context) {
        this.context = context;
    }

    // Called from ListenerFixTask
    public static void fixListenerOther(StatsManager manager, String appPackage) {
        // Static bridge so ListenerFixTask can reach the private instance handler.
        manager.handleListenerOther(appPackage);
    }

    // Called from ListenerFixTask
    public static void fixListenerCurrent(StatsManager manager, String appPackage) {
        manager.handleListenerCurrent(appPackage);
    }

    /**
     * Returns the usage-stats app-op mode for this app's own uid and package. checkingOnPermission
     * treats anything other than MODE_ALLOWED as lost.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private int checkStaticsPermision(){
        AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
    }
    private ArrayList<App> filterApplication(List<ApplicationInformation.AppList> appList) {
        Log.d("PTT", "filterApplication " + appList);
        ArrayList<App> nonFilteredApps = new ArrayList<>();
        // nonFilteredApps is freshly created and therefore empty, so the list always comes from
        // AppManager.
        nonFilteredApps = nonFilteredApps.isEmpty() ? AppManager.getInstance().getNonFilteredApps() : nonFilteredApps;
        // Compares package names case-insensitively and stops at the first AppManager app found in
        // appList. For example, AppManager apps [a.b, c.d] against appList [C.D] add c.d and
        // return. Null means no app matched.
        for (App app : nonFilteredApps) {
            // check without case
            for (ApplicationInformation.AppList tmpApp : appList) {
                if(app._packageName.toLowerCase().equals(tmpApp.packageName.toLowerCase())) {
                    allApps.add(app);
                    return allApps;
                }
            }
        }
        return null;
    }

    private void handleListenerCurrent(String appPachage) {
        // A second fix within one second only clears the pending flag and sends nothing.
        if(SystemClock.elapsedRealtime() - lastListnerFixTime < CONST_TIMER_TO_AVOID_ABUSE){
            hasListner = false;
            return;
        }
        lastListnerFixTime = SystemClock.elapsedRealtime();
        if (hasListner) {
            hasListner = false;
        }
        // Unlike handleListenerOther, this report goes out whether or not hasListner was set.
        MTService.sendSOSData(9, appAlert);
        // When the posted package differs from appAlert, both are reported and both are removed.
        // For example, appAlert x and package y send code 9 for x, then for y.
        if (!appAlert.equalsIgnoreCase(appPachage)) {
            MTService.sendSOSData(9, appPachage);
            removeFromList(appPachage);
        }
        removeFromList(appAlert);
    }

    /**
     * Runs one second after JalsaNoMain was started because another launcher is the default.
     * A report goes out only while hasListner is still set.
     */
    private void handleListenerOther(String appPackage) {

        // Uses the same throttle stamp as handleListenerCurrent, so the two modes also throttle
        // each other.
        if(SystemClock.elapsedRealtime() - lastListnerFixTime < CONST_TIMER_TO_AVOID_ABUSE){
            hasListner = false;
            return;
        }
        lastListnerFixTime = SystemClock.elapsedRealtime();
        // Only one package is reported here: the posted one when it differs from appAlert,
        // otherwise appAlert.
        if (!appAlert.equalsIgnoreCase(appPackage)) {
            if (hasListner) {
                MTService.sendSOSData(9, appPackage);
                hasListner = false;
            }
            removeFromList(appPackage);
            return;
        }
        removeFromList(appAlert);
        if (hasListner) {
            MTService.sendSOSData(9, appAlert);
            hasListner = false;
        }
    }
    private void needToHandleWithRestriceArea(KioskManager kioskManager , String currentApp){
        // Every caller sets appAlert to currentApp just before calling, so the empty check below
        // only matters if that value was empty.
        if(kioskManager.getKioskManager().isMyLauncherDefault()) {
            if(TextUtils.isEmpty(appAlert))
                appAlert = currentApp;
            // When this app is the default launcher, opening its home screen is enough to cover
            // the foreground app.
            kioskManager.getKioskManager().openOurHomeApplication();
            MTService.isMainTabsUIAlive = true;
            MTService.isMainTabsUIShown = true;
            JalsaNoMain.getInstance().lockOtherApplicationByForce();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Mode 0 selects handleListenerCurrent.
            new Handler().postDelayed(new ListenerFixTask(this, currentApp, 0), 1000);
            Log.d("PTT", "isMyLauncherDefault current app " + currentApp + " lister was fixed by this application" + appAlert);
        }
        else
        {
            // When this app is not the default launcher, JalsaNoMain is started explicitly, and
            // mode 1 later selects handleListenerOther.
            MTService.handleWithStartActivityForKiosk();
            Intent intent = new Intent();
            intent.setClass(JalsaNoApplication.getAppContext(), JalsaNoMain.class);
            // NEW_TASK is required when starting an activity from a non-activity context.
            // REORDER_TO_FRONT brings a running JalsaNoMain forward instead of stacking a
            // new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
            MTService.isMainTabsUIAlive = true;
            MTService.isMainTabsUIShown = true;
            JalsaNoMain.getInstance().lockOtherApplicationByForce();
            new Handler().postDelayed(new ListenerFixTask(this, currentApp, 1), 1000);
            // Set after posting, but the task runs a second later, so handleListenerOther sees
            // this value unless another report changes it first.
            appAlert = currentApp;
            Log.d("PTT", "isNotMyLauncherDefault current app " + currentApp + " lister was fixed by this application" + appAlert);
        }
    }
    /**
     * Returns true when this app is in front or when a disallowed app was just reported, and false
     * in every other case, including throttled reports.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public  boolean checkKioskApplicationList() {


        String currentApp = null;

        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        // We get usage stats for the last 1000 seconds
        List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, time - 1000 * 1000, time);
        // Sort the stats by the last time used

        if (stats != null && stats.size() > 0) {
            // Keys are last-used times, so lastKey is the most recent app. Two apps with the same
            // time keep the one listed later.
            SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
            for (UsageStats usageStats : stats) {
                mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if (!mySortedMap.isEmpty()) {
                currentApp = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
                // This app being in front needs no action.
                if (currentApp.equalsIgnoreCase(context.getPackageName()))
                    return true;

                // Installer packages are never reported.
                if(KioskKt.installerPackagelist().contains(currentApp))
                {
                    Log.v("PTT","Installer package ignore this");
                    return false;
                }
                KioskManager kioskManager = new KioskManager(context);
                Tool toolMain = new Tool(context);

                List<ApplicationInformation.AppList> appList;
                appList = AppManager.getInstance().getApplicationListFromITO();

                // An empty remote list falls back to the local allowed list.
                if (appList.isEmpty()) {
                    // uses local data if load fails
                    String fileName  = context.getFilesDir() + "/kiosk_scure.json";
                    File file = new File(fileName);
                    // The file is read at most once. Once a filter match is stored, matching is
                    // not repeated.
                    if(appsFilter  == null  &&  file.exists()){
                        if (appLists == null) {
                            // The text parsed here comes from Crypt, and file.exists() is only the
                            // gate for reading it.
                            String plainValue = new Crypt().getDecrypt(context);
                            appLists = setAppListFromJSON(plainValue);
                        }
                        appsFilter = filterApplication(appLists);
                    }
                    // Reports when no local match is stored, unless the app is the system process
                    // or Settings, a report is pending, or settings are enabled.
                    if (appsFilter == null  && !currentApp.equals("android") && !currentApp.toLowerCase().equalsIgnoreCase("com.android.settings")
                            && !hasListner && !JalsaNoMain.enableSetting) {

                        // The first app seen while media selection is on is recorded as the media
                        // package, and that package is exempt from reports afterwards.
                        if (MTService.isMediaSelectionAndViewOn) {
                            Log.d("PTT", "Inside checkKioskApplicationList App:" + currentApp);
                            MTService.isMediaSelectionAndViewOn = false;
                            MTService.Media_Package = currentApp;
                        }
                        if ((!MTService.Media_Package.isEmpty()) && MTService.Media_Package.equals(currentApp))
                            return false;

                        // Reports within one second of the previous report are dropped without
                        // changing state.
                        if (SystemClock.elapsedRealtime() - lastListnerTime < CONST_TIMER_TO_AVOID_ABUSE) {
                            Log.d("PTT", "StatsManager IGNORE too frequency");
                            return false;
                        }
                        lastListnerTime = SystemClock.elapsedRealtime();
                        MTService.sendSOSData(8, currentApp);
                        Log.d("PTT", "current app for Application Empty list " + currentApp);
                        appListener.add(currentApp);

                        Tool.makeToastOnlyOnce(context, context.getString(R.string.toast_no_application_is_allow), Toast.LENGTH_SHORT);
                        appAlert = currentApp;
                        hasListner = true;
                        needToHandleWithRestriceArea(kioskManager,currentApp);
                        return true;
                    }
                    else if(JalsaNoMain.enableSetting && currentApp.equalsIgnoreCase("com.android.settings"))
                    {
                        // do nothing
                        return  false;
                    }

                    else if (JalsaNoMain.enableSetting) {
                        return false;
                    } else if (!currentApp.equals("android") && !JalsaNoMain.enableSetting && !currentApp.equalsIgnoreCase("com.android.settings")
                            && !hasListner) {

                        if (MTService.isMediaSelectionAndViewOn) {
                            Log.d("PTT", "Inside checkKioskApplicationList App:" + currentApp);
                            MTService.isMediaSelectionAndViewOn = false;
                            MTService.Media_Package = currentApp;
                        }
                        if ((!MTService.Media_Package.isEmpty()) && MTService.Media_Package.equals(currentApp))
                            return false;
                        // An app found in the local list, compared case-insensitively, is allowed.
                        for (int i = 0; i < appLists.size(); i++) {
                            if (appLists.get(i).packageName.equalsIgnoreCase(currentApp.toLowerCase())) {
                                return false;
                            }
                        }
                        if (SystemClock.elapsedRealtime() - lastListnerTime < CONST_TIMER_TO_AVOID_ABUSE) {
                            return false;
                        }
                        lastListnerTime = SystemClock.elapsedRealtime();
                        MTService.sendSOSData(8, currentApp);
                        Log.d("PTT", "current app for Application for Locale " + currentApp);
                        appListener.add(currentApp);

                        Tool.makeToastOnlyOnce(context, context.getString(R.string.toast_no_application_is_allow), Toast.LENGTH_SHORT);
                        appAlert = currentApp;
                        hasListner = true;
                        needToHandleWithRestriceArea(kioskManager,currentApp);
                        return true;

                    } else {
                        if (StatsManager.appList != null) {
                            for (int i = 0; i < appLists.size(); i++) {
                                if (appLists.get(i).packageName.toLowerCase().equalsIgnoreCase(currentApp.toLowerCase())) {

                                    Log.d("PTT", getClass() + " application in the local 2nd list ignore");
                                    return false;
                                }
                            }
                        }
                    }
                }

                // From here on the remote list is used. When that list is empty, any app that fell
                // through above is checked against nothing.
                if (MTService.isMediaSelectionAndViewOn && !currentApp.equals("android")) {
                    Log.d("PTT", "Inside checkKioskApplicationList App:" + currentApp);
                    MTService.isMediaSelectionAndViewOn = false;
                    MTService.Media_Package = currentApp;
                }
                if ((!MTService.Media_Package.isEmpty()) && MTService.Media_Package.equals(currentApp))
                    return false;

                // Case-insensitive match against the remote allowed list.
                for (ApplicationInformation.AppList tmpApp : appList) {
                    if (tmpApp.packageName.equalsIgnoreCase(currentApp)) {

                        Log.d("PTT", getClass() + " application in the list ignore");
                        return false;
                    }
                }
                // Settings can also be reported here when it fell through from the empty-list path
                // with settings disabled and no pending report.
                if (!currentApp.equals("android") && !JalsaNoMain.enableSetting && !hasListner) {

                    if (!(SystemClock.elapsedRealtime() - lastListnerTime < CONST_TIMER_TO_AVOID_ABUSE)) {
                        lastListnerTime = SystemClock.elapsedRealtime();
                        MTService.sendSOSData(8, currentApp);
                        appListener.add(currentApp);
                        appAlert = currentApp;
                        Log.d("PTT", getClass() + " current app for Application ITO " + currentApp);
                        hasListner = true;
                        needToHandleWithRestriceArea(kioskManager,currentApp);
                        // On this path the toast is shown after the handling, not before it as in
                        // the branches above.
                        Tool.makeToastOnlyOnce(context, context.getString(R.string.toast_no_application_is_allow), Toast.LENGTH_SHORT);
                        return true;
                    }
                }
            }
        } else {
            // Reached when usage stats returned nothing. Other apps are locked by force, and the
            // method returns false.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
            if (pids != null) {
                currentApp = pids.get(0).processName;
            }
            JalsaNoMain.getInstance().lockOtherApplicationByForce();
        }
        return false;
    }

    /**
     * Each check reports only on a change of state: code 10 once on loss and code 11 once on
     * return. A throttled report returns from the whole method, skipping the later checks until
     * the next call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void checkingOnPermission(){

        if(!UtilFunction.isKioskVersion())
            return;

        if(MTService.theInst == null || !MTService.isCoreSignInSuccess )
             return;

        // Settings.canDrawOverlays exists only from API 23.
        if(Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context.getApplicationContext())) {
                if (!drawerPermission) {

                    //Permission was lost
                    if(SystemClock.elapsedRealtime() - lastPermissionLostTime  < CONST_TIMER_TO_AVOID_ABUSE){
                        Log.d("PTT", "StatsManager IGNORE too frequency");
                        return;
                    }
                    lastPermissionLostTime = SystemClock.elapsedRealtime();
                    // Stamps the shared loss time, so a usage-stats loss found in the same call is
                    // throttled. It is reported on a call at least one second later.
                    MTService.sendSOSData(10, context.getString(R.string.alert_drawer_permission));
                    drawerPermission = true;
                }
            } else{

                if (drawerPermission) {

                    //Permission was fixed
                    if(SystemClock.elapsedRealtime() - lastPermissionFixTime  < CONST_TIMER_TO_AVOID_ABUSE){
                        Log.d("PTT", "StatsManager IGNORE too frequency");
                        return;
                    }
                    lastPermissionFixTime = SystemClock.elapsedRealtime();
                    MTService.sendSOSData(11, context.getString(R.string.alert_drawer_permission));
                    drawerPermission = false;
                }
            }
        }
        if(MTService.theInst != null && MTService.isCoreSignInSuccess ) {

            // Checked by app-op mode, because the usage-stats permission is not granted at
            // runtime.
            if(checkStaticsPermision() != AppOpsManager.MODE_ALLOWED) {
                if (!needToSendUsageStatFixed) {

                    //Permission was lost
                    if(SystemClock.elapsedRealtime() - lastPermissionLostTime  < CONST_TIMER_TO_AVOID_ABUSE){
                        Log.d("PTT", "StatsManager IGNORE too frequency");
                        return;
                    }
                    lastPermissionLostTime = SystemClock.elapsedRealtime();
                    MTService.sendSOSData(10, context.getString(R.string.alert_usage_stats_permission));
                    needToSendUsageStatFixed = true;
                }
            }
            else {
                if (needToSendUsageStatFixed) {

                    //Permission was fixed
                    if(SystemClock.elapsedRealtime() - lastPermissionFixTime  < CONST_TIMER_TO_AVOID_ABUSE){
                        Log.d("PTT", "StatsManager IGNORE too frequency");
                        return;
                    }
                    lastPermissionFixTime = SystemClock.elapsedRealtime();
                    MTService.sendSOSData(11, context.getString(R.string.alert_usage_stats_permission));
                    needToSendUsageStatFixed = false;
                }
            }
        }
        KioskManager kioskManager = new KioskManager(context);
        // Unlike the other two checks, this flag is set when the status is lost, which is when
        // this app is not the default launcher.
        if(kioskManager.getKioskManager().isMyLauncherDefault()) {
            if (homeLauncherPermission && MTService.theInst != null && MTService.isCoreSignInSuccess) {

                //Permission was fixed
                if(SystemClock.elapsedRealtime() - lastPermissionFixTime  < CONST_TIMER_TO_AVOID_ABUSE){
                    Log.d("PTT", "StatsManager IGNORE too frequency");
                    return;
                }
                lastPermissionFixTime = SystemClock.elapsedRealtime();
                MTService.sendSOSData(11, context.getString(R.string.alert_default_launcher_permission));
                homeLauncherPermission = false;
            }


        }else{

            if(!homeLauncherPermission && MTService.theInst != null && MTService.isCoreSignInSuccess){

                //Permission was lost
                if(SystemClock.elapsedRealtime() - lastPermissionLostTime  < CONST_TIMER_TO_AVOID_ABUSE){
                    Log.d("PTT", "StatsManager IGNORE too frequency");
                    return;
                }
                lastPermissionLostTime = SystemClock.elapsedRealtime();
                MTService.sendSOSData(10, context.getString(R.string.alert_default_launcher_permission));
                homeLauncherPermission = true;
            }
        }
    }

    /**
     * True if any running task has its base activity in this app's package and a top activity
     * other than ApplicationInformation.
     */
    public  boolean isRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE );
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {

            if (context.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName())) {
                if (!"ApplicationInformation".equals(MainResultHandler.getTopActivityName(task).toString()))
                    return true;
            }
        }
        return false;
    }
    /**
     * Picks the most recent app the same way checkKioskApplicationList does, returning an empty
     * string when usage stats give nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public String getCurentApp() {
       String currentApp = "";
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // We get usage stats for the last 1000 seconds
            List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, time - 1000 * 1000, time);
            // Sort the stats by the last time used

            if (stats != null && stats.size() > 0) {
            SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
            for (UsageStats usageStats : stats) {
                mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if (!mySortedMap.isEmpty()) {
                currentApp = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
            }
        }

        return currentApp;
    }

    /**
     * Double-checked lazy creation, locked on the class object.
     */
    public StatsManager getStatsManager() {
        if (statsManager == null) {
            synchronized (StatsManager.class) {
                if (statsManager == null) {
                    init(context);
                }
            }
        }
        return statsManager;
    }


    /**
     * Replaces the field every time it is called directly. A failed construction is logged and
     * leaves the previous value.
     */
    public void init(Context context) {

        try {
            statsManager = new StatsManager(context);
        } catch (Exception ex) {
            Log.e("PTT", "Exception: " + ex.getMessage(), ex);
        }
    }
    /**
     * Expects a JSON array of objects with name, packageName and versionName. For example,
     * [{"name":"A","packageName":"a.b","versionName":"1"}] adds one entry. A missing key or
     * malformed text stops parsing, and the entries read so far are returned.
     */
    public ArrayList<ApplicationInformation.AppList> setAppListFromJSON(String jsonMessage) {
        ArrayList<ApplicationInformation.AppList> resList = this.parsedAppLists;
        try {
            JSONArray jArr = new JSONArray(jsonMessage);
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject obj = jArr.getJSONObject(i);
                ApplicationInformation.AppList appList = new ApplicationInformation.AppList();
                // Writes the static field, so after the loop it holds the last parsed entry.
                this.appList = appList;
                appList.name = obj.getString("name");
                this.appList.packageName = obj.getString("packageName");
                this.appList.versionName = obj.getString("versionName");
                resList.add(this.appList);
            }
        } catch (JSONException e) {
            Log.e("PTT", "setAppListFromJSON JSON Exc " + e.getMessage(), e);
        }
        return resList;
    }

    /**
     * Removes every entry that matches exactly, with a case-sensitive comparison. Empty or null
     * input does nothing. The iterator's remove avoids ConcurrentModificationException.
     */
    private void removeFromList(String packageName) {
        if(TextUtils.isEmpty(packageName))
            return;
        Iterator iter = appListener.iterator();
        while (iter.hasNext()) {
            String key = (String)iter.next();
            if(key.equals(packageName)) {
                iter.remove();
            }
        }
    }
}
