/*
 * Helpers that let an activity show over the lock screen, wake the display and dismiss the
 * keyguard, bring its task to the front, start the home activity, and check whether a named
 * service is running. turnDeviceOnLock and turnDeviceOffLock work as a pair, and releaseKeyguard
 * clears the keyguardManager reference that turnDeviceOnLockAction stores.
 */
package com.JalsaNo.kiosk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.logs.Log

/**
 * Set only by turnDeviceOnLockAction on API 27 and later, and reset to null by releaseKeyguard.
 */
var keyguardManager: KeyguardManager? = null

/**
 * On API 27 and later, shows the activity over the lock screen, turns the screen on and asks the
 * system to dismiss the keyguard; any Exception is logged, not thrown.
 */
fun turnOnDeviceLock(activity: AppCompatActivity) {
    Log.d("PTT", "turnOnDeviceLock")
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
            (activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(activity, null)
        } else {
            @Suppress("DEPRECATION")
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    } catch (e: Exception) {
        Log.e("PTT", "Exception: ${e.message}", e)
    }
}

fun turnDeviceOnLock(activity: AppCompatActivity) {
    Log.d("PTT", "turnDeviceOn")
    // Window and keyguard calls belong on the main thread; runOnUiThread runs the work at once if
    // already there, and otherwise posts it.
    activity.runOnUiThread { turnDeviceOnLockAction(activity) }
}

private fun turnDeviceOnLockAction(activity: AppCompatActivity) {
    // Nothing changes when isDeviceLock reports false.
    if (!JalsaNoMain.isDeviceLock())
    {
        Log.d("PTT", "turnDeviceOn return already on")
        return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
        // Kept in the file-level field so that releaseKeyguard can drop it later.
        keyguardManager =  activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        keyguardManager?.requestDismissKeyguard(activity, null)
    }
    else
    {
        Log.v("PTT", "in turnDeviceOnLock")
        try {

            // Older releases use the deprecated window flags; a failure is logged without its
            // stack trace.
            @Suppress("DEPRECATION")
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        } catch (e: Exception) {
            Log.e("PTT", "turnDeviceOnLock Exception:${e.message}")
        }
        Log.v("PTT", "in turnDeviceOnLock end")
    }

}

@SuppressLint("InvalidWakeLockTag")
fun releaseKeyguard()
{
    // Only drops the stored reference and makes no keyguard call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && keyguardManager != null) {
        keyguardManager = null;
    }
}

fun lockOtherApplication(activity: AppCompatActivity)
{
    val am = activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Brings this activity's task to the foreground with no extra move flags.
    am.moveTaskToFront(activity.getTaskId(), 0)
}

fun turnDeviceOffLock(activity: AppCompatActivity) {
    Log.d("PTT", "turnDeviceOff")
    @Suppress("DEPRECATION")
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
}

fun isMyServiceRunning(): Boolean {
    // Scans running services for an exact class-name match.
    val manager = JalsaNoApplication.appContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if ("com.JalsaNo.Main.MTService" == service.service.className) { return true }
    }
    return false
}

fun openOurHomeActivity(isKill: Boolean)
{
    val startMain = Intent(Intent.ACTION_MAIN)
    startMain.addCategory(Intent.CATEGORY_HOME)
    // The extra is present only when isKill is true.
    if (isKill) {
        startMain.putExtra("isKill", true)
    }
    // NEW_TASK is needed because the start comes from the application context, and
    // REORDER_TO_FRONT brings an existing instance forward.
    startMain.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK

    JalsaNoApplication.appContext?.startActivity(startMain)
}

fun installerPackagelist(): ArrayList<String>
{
    val approvedInstallerList = ArrayList<String>()
    approvedInstallerList.add("com.google.android.packageinstaller")
    approvedInstallerList.add("com.android.vending")      //for google market installer
    return approvedInstallerList
}
