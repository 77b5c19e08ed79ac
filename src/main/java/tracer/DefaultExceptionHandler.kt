/*
 * Installs as an uncaught-exception handler that wraps an earlier one, saves the crash's stack
 * trace as a text report in a Crash folder under Downloads, and then relaunches the app.
 * uncaughtException first decides whether a report may be written, renders the trace into a
 * string, and writes it with a version header. On API 29 and above it writes through the content
 * resolver; below that it writes to a plain File. Whether or not writing succeeds,
 * startThatAppAgain schedules an alarm that reopens the launch activity about two seconds later
 * and ends the process.
 */
package tracer

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import androidx.core.content.ContextCompat
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.logs.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.system.exitProcess

/**
 * Wraps the previously installed handler: writes a crash report under
 * Downloads/JalsaNo/Crash, then schedules a relaunch and kills the process.
 */
class DefaultExceptionHandler(private val defaultExceptionHandler: Thread.UncaughtExceptionHandler) :
    Thread.UncaughtExceptionHandler {
    /**
     * Builds the package's launch intent with flags that start it in a fresh task, wraps it in a
     * PendingIntent, arms an alarm for WAIT_TO_RESTART ms ahead, then finishes the main activity
     * if one exists and ends the process.
     */
    private fun startThatAppAgain() {
        val context = JalsaNoApplication.getAppContext()
        val PackageName = context.packageName
        val mStartActivity =
            context.packageManager.getLaunchIntentForPackage(PackageName)
        mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val appIntent = context.packageManager
            .getLaunchIntentForPackage(PackageName)
        appIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP )
        val mPendingIntent: PendingIntent
        // FLAG_IMMUTABLE is only passed from API 23, where that flag exists; older releases get
        // FLAG_ONE_SHOT instead.
        mPendingIntent = if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent.getActivity(
                JalsaNoApplication.getInstance().baseContext,
                0,
                mStartActivity,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                JalsaNoApplication.getInstance().baseContext,
                0,
                mStartActivity,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        val mgr = JalsaNoApplication.getInstance().baseContext
            .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Kotlin's indexed-set operator maps to AlarmManager.set(type, triggerAtMillis,
        // operation); RTC fires at wall-clock now plus 2000 ms without waking a sleeping device.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + WAIT_TO_RESTART] =
            mPendingIntent
        if (JalsaNoMain.getInstance() != null) {
            JalsaNoMain.getInstance().finish()
        }
        // The pending alarm is held by the system, so it still fires after this process is gone.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * On Q or lower without WRITE_EXTERNAL_STORAGE, the wrapped handler runs directly, with no
     * report and no restart; above Q the permission is not checked, so for example API 30 always
     * goes on to write.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (ContextCompat.checkSelfPermission(
                JalsaNoApplication.getAppContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            defaultExceptionHandler.uncaughtException(t, e)
            return
        }

        val PACKAGE_NAME = "com.PushTelcel.Main"

        val deviceId = JalsaNoMain.packageName
        deviceId.contains(PACKAGE_NAME)
        // The trace is rendered once into a string so that either storage branch can write the
        // same text.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        try {
            val rand = Random()
            // nextInt(99999) yields 0 to 99998, appended after the time so that two crashes in the
            // same second likely get different names; the unpadded "H:m:s" pattern renders 9:07:03
            // as 9:7:3.
            val randomNum1 = rand.nextInt(99999)
            val pInfo: PackageInfo = JalsaNoApplication.getAppContext().packageManager.getPackageInfo(JalsaNoApplication.getAppContext().packageName, 0)
            val sdf = SimpleDateFormat("dd_MM_yyyy_H:m:s", Locale.getDefault())
            val currentDateandTime = sdf.format(Date()) + "_" +randomNum1
            val fileName: String
            val file: File
            if (Build.VERSION.SDK_INT >= 29) {
                val dir =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo/Crash")
                        .toString()
                val outputDir = File(dir)
                if (!(outputDir.exists()))
                        outputDir.mkdirs()

                file = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo/Crash"
                    ).toString() + "/" + currentDateandTime + ".txt"
                )

                var mediaFileUri:Uri?=null

                // An existing file is reused through its content URI, otherwise MediaUtils creates
                // an entry in "Crash"; a null from either makes !! throw, which the catch below
                // logs.
                if (file.exists()) {
                    mediaFileUri = MediaUtils.getUri(JalsaNoApplication.getAppContext().getContentResolver(), file.absolutePath)!!
                } else {
                     mediaFileUri = MediaUtils.getStoragePath(
                        JalsaNoApplication.getAppContext(),
                         currentDateandTime + ".txt",
                        "Crash",
                        true
                    )!!
                }
                // Mode "wa" opens for appending, so writing to a reused entry adds to its content.
                val  fOutputStream = JalsaNoApplication.getAppContext().contentResolver.openOutputStream(mediaFileUri!!, "wa")
                fOutputStream?.write(("Version Name: " + pInfo.versionName + "\n").toByteArray(Charset.forName("UTF-8")))
                fOutputStream?.write(("Version Code: " + pInfo.versionCode + "\n").toByteArray(Charset.forName("UtF-8")))
                fOutputStream?.write(sw.toString().toByteArray(Charset.forName("UTF-8")))
                if (fOutputStream != null) {
                    fOutputStream.flush()
                    fOutputStream.close()
                }
            } else {
                val dir =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo/Crash"
                    ).toString()
                val outputDir = File(
                    dir
                )
                if (!(outputDir.exists()))
                    outputDir.mkdirs()

                fileName = currentDateandTime
                file = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo/Crash"
                    ).toString() + "/" + fileName + ".txt"
                )
                // FileWriter truncates any file already at this path.
                val buf = BufferedWriter(FileWriter(file))
                // trimIndent drops the blank first and last lines of the raw string, leaving
                // "Version Name: x" plus one newline, matching the header of the API 29 branch.
                buf.write(
                    """
                    Version Name: ${pInfo.versionName}
                    
                    """.trimIndent()
                )
                buf.write(
                    """
                    Version Code: ${pInfo.versionCode}
                    
                    """.trimIndent()
                )
                buf.write(sw.toString())
                buf.flush()
                buf.close()
            }


        } catch (paramThread: Exception) {
            Log.e(TAG, "Exception Starting Application again1 : $paramThread", paramThread)
        }
        Log.e(TAG, "Exception Starting Application again : $e", e)

        startThatAppAgain()



        defaultExceptionHandler.uncaughtException(t, e)
        // This will execute the default exception handler

    }

    companion object
    {
        private const val TAG = "UNHANDLED_EXCEPTION"

        // 2 * 1000 = 2000 ms; the Int is widened when added to the Long from currentTimeMillis.
        private const val WAIT_TO_RESTART = 2 * 1000
    }
}
