/*
 * Converts between epoch milliseconds, Date objects and date-time strings, and computes day
 * counts, end times and today or yesterday labels. Each formatting or parsing call builds a new
 * SimpleDateFormat, so no formatter instance is shared between calls. Parsers differ in time zone:
 * some read text as UTC, others in the device's default zone. Most of them turn a failure into a
 * fallback value (the current time, 0, null, "00:00" or the input) instead of throwing.
 * Calendar-based methods work in the device's default zone.
 */
package com.JalsaNo.Util

import android.content.Context
import com.JalsaNo.Main.R
import com.JalsaNo.logs.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtil {
    /**
     * Quoted letters such as 'T' and 'Z' match literal text, not zone offsets.
     */
    object SdfFormats {
        const val SDF_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val SDF_FORMAT_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SDF_FORMAT_2 = "HH:mm"
        const val SDF_FORMAT_3 = "dd-MM-yyyy HH:mm"
        const val SDF_FORMAT_4 = "dd MMM yyyy"
        const val SDF_FORMAT_5 = "hh:mm aa"
        const val SDF_FORMAT_6 = "dd_M_yyyy_hh_mm_ss"
        const val SDF_FORMAT_7 = "mm:ss"
        const val SDF_FORMAT_8 = "yyyy-MM-dd"
        const val SDF_FORMAT_9 = "HH:mm:ss"
        const val SDF_FORMAT_10 = "dd-MM-yyyy"
        const val SDF_FORMAT_11 = "yyyy_MM_dd_HH_mm_ss"
    }

    /**
     * A fresh instance per call keeps SimpleDateFormat's mutable parse state out of shared use.
     */
    private fun getSdf(
        format: String,
        locale: Locale,
        timeZone: TimeZone
    ): SimpleDateFormat {
        val formatter = SimpleDateFormat(format, locale)
        formatter.timeZone = timeZone
        return formatter
    }

    private fun getSdfInUTC(
        format: String,
        locale: Locale
    ): SimpleDateFormat {
        val utc = TimeZone.getTimeZone("UTC")
        return getSdf(format, locale, utc)
    }

    /**
     * No zone or locale is set, so the text is read in the device's default zone. On a
     * ParseException the current time, captured on entry, is returned.
     */
    fun StringToNormalDate(date: String): Date {
        var convertedDate = Calendar.getInstance().time
        try {
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            convertedDate = formatter.parse(date)
        } catch (e: ParseException) {
            Log.e("PTT", "Exception: " + e.message, e)
        }
        return convertedDate
    }

    fun daysDiff(fromDate: Long, toDate: Long): Int {
        // Counts days inclusively: equal instants give 1, and a 36-hour span gives 1 + 1 = 2.
        // toDays truncates, so a 23-hour span gives 1.
        return (TimeUnit.MILLISECONDS.toDays(toDate - fromDate) + 1).toInt()
    }

    /**
     * Whole seconds from [fromTime] to [toTime], both in [unit]; negative when toTime is earlier.
     */
    fun getTimeDifferenceSeconds(fromTime: Long, toTime: Long, unit: TimeUnit): Long {
        return unit.toSeconds(toTime - fromTime)
    }

    /**
     * The lenient formatter reads the input as minutes on the epoch day, so "90" rolls over to
     * 01:30 and is returned as "01:30". Non-numeric text is logged and yields "00:00".
     */
    fun formatHoursAndMinutes(totalMinutes: String): String {
        val dateFormat: DateFormat = SimpleDateFormat("mm", Locale.ENGLISH)
        try {
            val date = dateFormat.parse(totalMinutes)
            return SimpleDateFormat("HH:mm").format(date).toString()
        } catch (e: ParseException) {
            Log.e("PTT", "Exception: " + e.message, e)
        }
        return "00:00"
    }

    /**
     * Null, blank or unparseable text gives null; any Exception is caught, not only
     * ParseException.
     */
    fun String?.formatISO8601StringToDate(): Date? {
        if (this == null) return null
        if (this.trim().isEmpty()) return null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.parse(this.trim())
        } catch (e: Exception) {
            return null
        }
    }



    /**
     * Returns the milliseconds until 23:59:01 on the same local day. The millisecond field is
     * copied unchanged, so at 22:00:00.500 the result is 7,141,000.
     */
    fun getDiff(currentTime: Long): Long {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = currentTime
        val fixedSchedule: Calendar = Calendar.getInstance()
        fixedSchedule.timeInMillis = cal.timeInMillis
        fixedSchedule.set(Calendar.HOUR_OF_DAY, 23)
        fixedSchedule.set(Calendar.MINUTE, 59)
        fixedSchedule.set(Calendar.SECOND, 1)
        // Once that moment has passed, for example at 23:59:30, the target moves to the next day
        // and the result is 86,371,000.
        if (fixedSchedule.before(cal)) {
            fixedSchedule.add(Calendar.HOUR_OF_DAY, 24)
        }
        val diff = fixedSchedule.timeInMillis - cal.timeInMillis
        Log.i("PTT", "WFM Schedule Request current Time: $currentTime diff $diff")
        return diff
    }

    /**
     * A negative requiredDuration moves earlier; 90 gives a time 5,400,000 ms later.
     */
    fun getEndTime(startTime: Long, requiredDuration: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        calendar.add(Calendar.MINUTE, requiredDuration)
        return calendar.timeInMillis
    }

    /**
     * The day is added before the time fields are zeroed, so the result is the next local
     * midnight.
     */
    fun getEndTimeInMillis(): Long {
        val currentTime = System.currentTimeMillis()
        val calendarInstance = Calendar.getInstance().apply { timeInMillis = currentTime }
        calendarInstance.add(Calendar.DAY_OF_YEAR, 1)
        calendarInstance[Calendar.HOUR_OF_DAY] = 0
        calendarInstance[Calendar.MINUTE] = 0
        calendarInstance[Calendar.SECOND] = 0
        calendarInstance[Calendar.MILLISECOND] = 0
        return calendarInstance.timeInMillis
    }

    /**
     * Today and yesterday get a resource label plus the hh:mm am/pm time. Other days use the
     * locale's default pattern from a no-argument SimpleDateFormat.
     */
    fun getFormattedDate(
        dateL: Long,
        context: Context,
    ): String {
        val formattedDate: String
        val date = Date(dateL)
        formattedDate = if (isToday(dateL)) {
            context.getString(R.string.today) + " " + getFormattedDateString(SdfFormats.SDF_FORMAT_5, dateL)
        } else if (isYesterday(dateL)) {
            context.getString(R.string.yesterday) + " " + getFormattedDateString(SdfFormats.SDF_FORMAT_5, dateL)
        } else {
            val curFormater = SimpleDateFormat()
            curFormater.format(date)
        }
        return formattedDate
    }

    fun getFormattedDateString(
        format: String,
        dateL: Long,
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault()
    ): String {
        return getSdf(format, locale, timeZone).format(Date(dateL))
    }

    /**
     * A null time gives null; the default locale here is English, unlike in
     * getFormattedDateString.
     */
    fun getFormattedDateStringNullable(
        format: String,
        dateL: Long?,
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.ENGLISH
    ): String? {
        return dateL?.let { getFormattedDateString(format, it, timeZone, locale) }
    }

    /**
     * The result does not depend on the device zone: 0 with SDF_FORMAT_2 gives "00:00".
     */
    fun getFormattedDateStringUTC(
        format: String,
        dateL: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        return getSdfInUTC(format, locale).format(Date(dateL))
    }

    fun getFormattedDateStringUTCNullable(
        format: String,
        dateL: Long?,
        locale: Locale = Locale.getDefault()
    ): String? {
        return dateL?.let { getFormattedDateStringUTC(format, it, locale) }
    }

    /**
     * Computes whole hours, leftover minutes and leftover seconds. It then parses
     * "minutes:seconds" in UTC and formats it again, so 125,000 ms gives "2:5" and, with
     * SDF_FORMAT_7, "02:05". sdfFormat must be able to read that text, because a ParseException is
     * not caught here.
     */
    fun getFormattedStopWatch(ms: Long, sdfFormat: String): String {
        // minutes holds whole hours and millis holds the leftover minutes; the hours only feed the
        // subtractions below.
        val minutes: Long = TimeUnit.MILLISECONDS.toHours(ms)
        val millis: Long = TimeUnit.MILLISECONDS.toMinutes(ms - TimeUnit.HOURS.toMillis(minutes))
        val seconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(
                ms - (TimeUnit.HOURS.toMillis(minutes) + TimeUnit.MINUTES.toMillis(
                    millis
                ))
            )

        val sdfInUTC = getSdfInUTC(sdfFormat, Locale.ENGLISH)
        val parsedDate = sdfInUTC.parse("$millis:$seconds")

        return parsedDate?.let { sdfInUTC.format(it) }.toString()
    }

    /**
     * The hours do not wrap at 24: 5,400,000 ms gives "01:30" and 90,000,000 ms gives "25:00". A
     * null value gives an empty string.
     */
    fun Long?.getFormattedTimeForWFM(): String =
        if (this == null) "" else String.format(
            Locale.ENGLISH, "%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(this),
            TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(this)
            )
        )

    /**
     * Adds the leftover seconds: 3,725,000 ms gives "01:02:05".
     */
    fun Long?.getFormattedTimeForWFMSeconds(): String =
        if (this == null) "" else String.format(
            Locale.ENGLISH, "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(this),
            TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(this)
            ),
            TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(this)
            )
        )

    fun getTime(
        context: Context,
        timeInMillis: Long?,
    ): String {
        // A null time falls back to now, which getFormattedDate labels as today.
        val mTimeInMillis = timeInMillis ?: Calendar.getInstance().timeInMillis
        return getFormattedDate(mTimeInMillis, context)
    }

    fun isToday(dateL: Long): Boolean {
        val date = Date(dateL)
        val sCal = Calendar.getInstance()
        sCal.time = date
        val dCal = Calendar.getInstance()
        return dCal[Calendar.YEAR] == sCal[Calendar.YEAR] &&
            dCal[Calendar.DAY_OF_YEAR] == sCal[Calendar.DAY_OF_YEAR]
    }

    /**
     * The day is subtracted before year and day are read, so on the first day of a year, the last
     * day of the previous year still counts as yesterday.
     */
    fun isYesterday(dateL: Long): Boolean {
        val date = Date(dateL)
        val sCal = Calendar.getInstance()
        sCal.time = date
        val dCal = Calendar.getInstance()
        dCal.add(Calendar.DATE, -1)
        return dCal[Calendar.YEAR] == sCal[Calendar.YEAR] &&
            dCal[Calendar.DAY_OF_YEAR] == sCal[Calendar.DAY_OF_YEAR]
    }

    /**
     * Reads the local wall-clock time, cut to whole minutes, as if it were UTC. In a UTC+2 zone,
     * 10:30:45 local returns the input plus 2 hours minus 45 seconds. On any exception the input
     * is returned.
     */
    fun localToUTC(time: Long): Long {
        try {
            val edt = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).format(Date(time))
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val normalDateFormat = sdf.parse(edt)
            return if (normalDateFormat != null) normalDateFormat.time else time
        } catch (e: Exception) {
            Log.e("PTT", "Exception: " + e.message, e)
        }
        return time
    }

    /**
     * Reads the text in UTC. Null input, unparseable text and a null parse result all give 0.
     */
    fun fromDateStringToLong(date: String?, format: String = SdfFormats.SDF_FORMAT_1): Long {
        if (date == null) return 0
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        try {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.parse(date)?.time ?: return 0
        } catch (e: ParseException) {
            Log.e("PTT", "Exception: " + e.message, e)
            return 0
        }
    }

    /**
     * Reads the text in the device zone, so on a UTC+2 device the same text gives 7,200,000 ms
     * less than fromDateStringToLong.
     */
    fun fromDateStringToLongNew(date: String?, format: String = SdfFormats.SDF_FORMAT_1): Long {
        if (date == null) return 0
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        try {
            sdf.timeZone = TimeZone.getDefault()
            return sdf.parse(date)?.time ?: return 0
        } catch (e: ParseException) {
            Log.e("PTT", "Exception: " + e.message, e)
            return 0
        }
    }

    /**
     * Null, blank or unparseable text gives null rather than 0.
     */
    fun String?.utcTimestampToLong() =
        this.formatISO8601StringToDate()?.time
}
