package com.JalsaNo.Util

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.JalsaNo.Main.R

/**
 * WFM notifications (new tasks, requests, shift changes pushed by the server) and the device-lock
 * check the WFM sheets make before they open.
 */
object NotificationUtils {

    private const val WFM_CHANNEL_ID = "wfm_notifications"

    /** Creates the WFM channel once; later calls leave it as it is. */
    @JvmStatic
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            if (manager.getNotificationChannel(WFM_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(WFM_CHANNEL_ID, context.getString(R.string.wfm), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }

    /**
     * Posts one notification per call; each gets its own id so earlier ones stay. Without the
     * notification permission nothing is shown.
     */
    @JvmStatic
    fun createNotification(title: String, message: String, context: Context) {
        createNotificationChannel(context)
        val notification = NotificationCompat.Builder(context, WFM_CHANNEL_ID)
            .setSmallIcon(R.drawable.app_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), notification)
        } catch (e: SecurityException) {
            com.JalsaNo.logs.Log.e("PTT", "wfm notification not allowed: ${e.message}")
        }
    }

    /** True while the keyguard is showing and the device is locked. */
    @JvmStatic
    fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceLocked
    }
}
