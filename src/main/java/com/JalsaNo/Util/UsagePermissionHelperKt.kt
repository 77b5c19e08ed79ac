/*
 * Opens the system usage-access settings screen through the caller's result launcher, and runs the
 * optional onBeforeLaunch callback just before launching.
 */
@file:JvmName("UsagePermissionHelperKt")

package com.JalsaNo.Util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher

import com.JalsaNo.logs.Log

@JvmOverloads
fun actionUsagePermCheck(
    activity: Activity,
    launcher: ActivityResultLauncher<Intent>,
    onBeforeLaunch: (() -> Unit)? = null
) {
    try {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val model = android.os.Build.MODEL.lowercase()
        // An extra broadcast is sent first, and only on devices whose lowercased model name
        // contains e980.
        if (model.contains("e980")) {
            activity.sendBroadcast(Intent("com.android.action_MT_PASSWORD_CLEAR"))
        }
        onBeforeLaunch?.invoke()
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        Log.e("PTT", "Activity not found USAGE_ACCESS_SETTINGS", e)
    }
}
