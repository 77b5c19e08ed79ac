/*
 * Collects Android permission names and one-line checks against the application context, each
 * telling whether the app holds a permission. Checks for permissions that older Android releases
 * lack return true below the matching API level. checkMandatoryPermissions combines the
 * phone-state check with the notification check on API 33 and above, and
 * requestMandatoryPermissions supplies the array to ask for. callPermissionManager passes a
 * listener, an action and permission names to the Permission builder.
 * checkRemoteAppInstallPermission reports whether installs from unknown sources are allowed, using
 * a different source depending on the API level.
 */
package com.JalsaNo.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.provider.Settings.Secure
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.JalsaNo.Main.Application.JalsaNoApplication.Companion.appContext
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.logs.Log

object MTPermissionManager {
    /**
     * The constant exists only from API 29, so any use of it needs a matching guard, which
     * checkLocationPermissionQ carries through its own annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    const val BACKGROUND_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * This holds the foreground-service microphone permission, not RECORD_AUDIO, which
     * AUDIO_PERMISSION holds.
     */
    const val MICROPHONE_PERMISSION = Manifest.permission.FOREGROUND_SERVICE_MICROPHONE
    const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO
    const val PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val CALL_PHONE = Manifest.permission.CALL_PHONE
    const val ACCESS_CAMERA = Manifest.permission.CAMERA
    const val CALENDAR_READ = Manifest.permission.READ_CALENDAR
    const val CALENDAR_WRITE = Manifest.permission.WRITE_CALENDAR
    const val CONTACT_PERMISSION = Manifest.permission.READ_CONTACTS
    const val SMS_PERMISSION = Manifest.permission.READ_SMS
    @RequiresApi(api = Build.VERSION_CODES.S)
    const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    const val POST_NOTIFICATION = Manifest.permission.POST_NOTIFICATIONS
    @RequiresApi(api = Build.VERSION_CODES.S)
    const val BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN

    /**
     * will check Package name and if it matches the package below the permission itself is not checked
     * */
    fun checkLocationPermission(): Boolean =
        JalsaNoMain.packageName
            .contains("com.PushTelcel.Main") || ContextCompat.checkSelfPermission(
            appContext,
            LOCATION_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED

    /*
     * will check Package name and if it matches the package below the permission itself is not checked
     * */

    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun checkLocationPermissionQ(): Boolean =
        JalsaNoMain.packageName
            .contains("com.PushTelcel.Main") || ContextCompat.checkSelfPermission(
            appContext,
            BACKGROUND_LOCATION_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    fun checkAudioPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            AUDIO_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    /**
     * Checks only the foreground-service microphone permission, so a true result here says nothing
     * about RECORD_AUDIO; checkAudioPermission covers that.
     */
    fun checkAudioMicrophonePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            MICROPHONE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED

    fun checkStoragePermission(): Boolean {
        // Above API 29 the write permission is not checked and true is returned. For example, SDK
        // 30 returns true, while SDK 29 still asks for the granted state.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                appContext,
                STORAGE_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            PHONE_STATE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    fun checkAccessCoarseLocation(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    fun checkCallPhonePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
    /**
     * Uses the manifest constant directly because no field in this object names the answer-calls
     * permission.
     */
    fun checkAnswerCallPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ANSWER_PHONE_CALLS
        ) == PackageManager.PERMISSION_GRANTED
    fun checkCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            ACCESS_CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    /**
     * Both calendar write and calendar read must be granted, so either one missing gives false.
     */
    fun checkCalendarPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            CALENDAR_WRITE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            appContext,
            CALENDAR_READ
        ) == PackageManager.PERMISSION_GRANTED
    fun checkContactPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            CONTACT_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    fun checkSMSPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            SMS_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    /**
     * Below API 31 the connect permission does not exist, so the check reports true without
     * asking.
     */
    fun checkBlueToothConnectPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ContextCompat.checkSelfPermission(
            appContext,
            BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED else java.lang.Boolean.TRUE
    /**
     * On API 31 and above, both connect and scan must be granted, so connect granted with scan
     * denied gives false; below API 31 it returns true.
     */
    fun checkAllBlueToothPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ContextCompat.checkSelfPermission(
            appContext,
            BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            appContext,
            BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED else java.lang.Boolean.TRUE

    /**
     * Callers must check for API 33 first; checkMandatoryPermissions does this before calling.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    fun checkPostNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            POST_NOTIFICATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @return true if all required permission are present else false
     */
    fun checkMandatoryPermissions(): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Phone state and notification posting must both be granted here, so phone state
                // granted with notifications denied gives false.
                checkPhoneStatePermission() && checkPostNotificationPermission()
            } else {
                // Below API 33 no notification permission exists, so phone state alone decides.
                checkPhoneStatePermission()
            }

    /**
     * Returns a one-element array that holds only the phone-state permission, whatever the API
     * level.
     */
    fun requestMandatoryPermissions(): Array<String> {
        return arrayOf(PHONE_STATE_PERMISSION)
    }

    /**
     * Forwards the listener, the action and the permission names unchanged to the Permission
     * builder, then starts it with check(). The denied message is always the denied_message string
     * resource.
     */
    fun callPermissionManager(
        permissionListener: PermissionListener?,
        action: MTAction<*>?,
        vararg permissions: String?
    ) {
        Permission.with(appContext)
            .setPermissionListener(permissionListener)
            .setDeniedMessage(R.string.denied_message)
            .setPermissions(*permissions)
            .setAction(action)
            .check()
    }

    fun checkRemoteAppInstallPermission(): Boolean {
            // From API 26 the per-app canRequestPackageInstalls answer is used; older releases
            // read the global INSTALL_NON_MARKET_APPS setting instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.packageManager.canRequestPackageInstalls()
            } else {
                var isEnabled = false
                try {
                    // Only a stored value of exactly 1 counts as enabled; any other value leaves
                    // the result false.
                    if (Secure.getInt(
                            appContext.contentResolver,
                            Secure.INSTALL_NON_MARKET_APPS
                        ) == 1
                    ) {
                        isEnabled = true
                    }
                } catch (e: Settings.SettingNotFoundException) {
                    // A missing setting is logged, and the method then returns false.
                    Log.e("PTT", "Exception: " + e.message, e)
                }
                isEnabled
            }
        }
}
