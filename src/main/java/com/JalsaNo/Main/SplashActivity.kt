/*
 * Shows a splash screen for four seconds, then opens either MTPermissionActivity or JalsaNoMain
 * and finishes. onCreate calls turnDeviceOnLock and posts routeFromSplash on a main-looper Handler
 * kept in splashHandler. onDestroy clears that handler's queue and calls releaseKeyguard. The
 * route depends on runtime permissions, usage-stats access, overlay permission and the
 * isPermissionActivityFirstTimeOpened flag in PTT_PREFS. Back presses are ignored in kiosk builds.
 */
package com.JalsaNo.Main

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.JalsaNo.Util.UtilFunction
import com.JalsaNo.kiosk.releaseKeyguard
import com.JalsaNo.kiosk.turnDeviceOnLock
import com.JalsaNo.logs.Log

class SplashActivity : AppCompatActivity() {
    private val CLASS_TAG = "SplashActivity"
    private var splashHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and setContentView, so it is already in the
        // theme when the layout inflates.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        Log.d("PTT", CLASS_TAG + "onCreate ")
        val sharedPreferences = getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Log.d("PTT", "turnDeviceOn inside SplashActivtiy onCreate 193")
        turnDeviceOnLock(this)
        val main = Handler(mainLooper)
        splashHandler = main
        // Routing runs 4000 ms later on the main thread; if the activity is destroyed first,
        // onDestroy removes this callback so routing never runs.
        main.postDelayed({
            routeFromSplash(SplashActivity = this, preferences = sharedPreferences)
        }, 4000)
    }
        /**
         * Checks in order and returns false at the first gap: every permission from
         * getAllRequiredPermissions, then usage-stats access, then overlay drawing. Below API 23
         * the overlay check is skipped and counts as granted.
         */
        private fun isAllPermissionGranted(): Boolean {

        var isMicPermission = true
        for( perm in MTPermissionActivity.getAllRequiredPermissions()) {
            if(ContextCompat.checkSelfPermission(applicationContext,
                    perm) !=
                PackageManager.PERMISSION_GRANTED){
                isMicPermission=false
                break
            }
        }
        if (!isMicPermission) {
            return false
        }
        var isUsagePermission: Boolean
        isUsagePermission= checkUsagePermission(this)
        if (!isUsagePermission) {
            return false
        }
        var isDrawPermission = true
        if (Build.VERSION.SDK_INT
            < Build.VERSION_CODES.M
        ) {
        } else {
            isDrawPermission = Settings.canDrawOverlays(this)
        }
        if (!isDrawPermission) {
            return false
        }

        return true
    }

    /**
     * Asks AppOpsManager for this app uid's GET_USAGE_STATS mode. MODE_DEFAULT means no explicit
     * app-op setting, so the result falls back to the PACKAGE_USAGE_STATS permission check. Any
     * other mode counts as granted only when it is MODE_ALLOWED. A null context or any Throwable
     * yields false.
     */
    fun checkUsagePermission( context : Context?): Boolean {
        var hasPermission = false
        var mode = 0
        if (context == null ) {
            return hasPermission
        }
        try {
            val appOps =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                context.packageName
            )
            if (mode == AppOpsManager.MODE_DEFAULT) {
                hasPermission = (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED)
            }
            else {
                hasPermission = (mode == AppOpsManager.MODE_ALLOWED)
            }
        }
        catch (tr: Throwable) {
            Log.d("PTT",tr.message)
            hasPermission=false
        }
        return hasPermission
    }

    override fun onBackPressed() {
        // In kiosk builds the back press is swallowed, so the user cannot leave the splash screen
        // this way.
        if (!UtilFunction.isKioskVersion()) {
            super.onBackPressed()
        }
        // Do nothing if KIOSKl
    }

    override fun onDestroy() {

        Log.d("PTT", CLASS_TAG + "onDestroy")
        releaseKeyguard()
        // Passing null removes every pending callback and message, including the delayed
        // routeFromSplash.
        splashHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    override fun onUserLeaveHint() {
        Log.d("PTT", CLASS_TAG + "onUserLeaveHint ")
        super.onUserLeaveHint()
    }
        override fun onPause() {
            if( UtilFunction.isKioskVersion()) {
                Log.d("PTT", CLASS_TAG + "onPause() lock windows")
            }
            super.onPause()
        }
    companion object {
        /**
         * Opens MTPermissionActivity only when something is missing, the API level is at least 23,
         * and the flag is still true (true when absent). Otherwise it stores the flag as false and
         * opens JalsaNoMain. Example: on the first launch on API 30 with overlay denied, it goes
         * to the permission screen and the flag is unchanged. On a later launch with everything
         * granted, the flag becomes false, so any later missing permission still goes straight to
         * JalsaNoMain. The splash finishes on both paths.
         */
        fun routeFromSplash(SplashActivity:SplashActivity, preferences:SharedPreferences){
            if(!SplashActivity.isAllPermissionGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && preferences.getBoolean(
                    "isPermissionActivityFirstTimeOpened",true)){
                SplashActivity.startActivity(Intent(SplashActivity,MTPermissionActivity::class.java))
            }
            else {
                val editor = preferences.edit()
                editor.putBoolean("isPermissionActivityFirstTimeOpened",false)
                editor.apply()
                SplashActivity.startActivity(Intent(SplashActivity,
                    JalsaNoMain::class.java))
            }
            SplashActivity.finish()

        }

    }
}
