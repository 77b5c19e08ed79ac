/*
 * Builds a timestamped recording file name for a call when local call recording is enabled, and
 * keeps the latest result in a shared field that callLogFileName reads. Each call clears that
 * field first, so when recording is off it stays empty. The name joins the local time, call
 * direction, session name, a session kind label and the talker, ending in ".mp4".
 */
package com.JalsaNo.usecase.calllog

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Util.DateUtil

import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CallLogFileNameGenerator {

    /**
     * Holds only the most recent result and is replaced on every getCallLogFileName call.
     */
    private var mCallLogFileName: String = ""

    val callLogFileName: String
        get() = mCallLogFileName

    fun getCallLogFileName(
        callType: Int,
        sessionType: Int,
        sessionName: String?,
        talkerId: Long,
        talkerName: String?
    ): String {
        val talkerNameCopy = talkerName
        // Cleared before the recording check so an early return leaves an empty name, not the
        // previous one.
        mCallLogFileName = ""

        val bIsRecording = UserAccessRightsProvider.getLocalCallRecordingEnabled().isEnableRecording
        if (!bIsRecording)
            return mCallLogFileName
        val localtime = Date().time

        val logFileName = StringBuilder()
        logFileName.run {
            append(
                DateUtil.getFormattedDateString(
                    "yyyy_MM_dd_HH_mm_ss",
                    localtime,
                    TimeZone.getDefault(),
                    Locale.getDefault()
                )
            )
            // Only callType 1 counts as incoming; any other value gives "_out_".
            append(if (callType == 1) "_in_" else "_out_")
            append(sessionName ?: "")
            append("_")
            // For example, 12 or 13 gives "emergency", while 5, 8 and any unlisted value fall to
            // "unknown".
            when (sessionType) {
                0 -> {
                    append("unknown")
                }
                1 -> {
                    append("conf")
                }
                2 -> {
                    append("radio")
                }
                3 -> {
                    append("adhoc")
                }
                4 -> {
                    append("pggroup")
                }
                12,
                13 -> {
                    append("emergency")
                }
                6 -> {
                    append("ps")
                }
                7 -> {
                    append("pd")
                }
                9,
                10,
                11 -> {
                    append("broadcast")
                }
                else -> {
                    append("unknown")
                }
            }
            append("_")
            // A null talker name falls back to the numeric id, so id 42 ends the name with
            // "_42.mp4".
            append(if (talkerNameCopy == null) talkerId else talkerNameCopy)
            append(".mp4")
        }

        mCallLogFileName = logFileName.toString()
        return mCallLogFileName
    }

}
