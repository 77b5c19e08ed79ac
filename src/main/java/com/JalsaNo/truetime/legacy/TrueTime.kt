package com.JalsaNo.truetime.legacy

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.JalsaNo.truetime.InvalidNtpServerResponseException
import com.JalsaNo.truetime.cache.TrueTimeCacheProvider
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.Date

/**
 * SNTP client (RFC 4330) that TimerTTClient configures through build().with...().initialize().
 * One answer of the NTP server is kept as the server time together with the uptime
 * (elapsedRealtime) it was taken at, so now() is that server time plus the uptime since.
 */
object TrueTime {
    /** Seconds from 1900-01-01 (NTP era 0) to 1970-01-01. */
    private const val OFFSET_1900_TO_1970 = 2_208_988_800L
    private const val NTP_PACKET_SIZE = 48
    /**
     * Receive waits this long and then throws SocketTimeoutException, an IOException, out of
     * initialize().
     */
    private const val TIMEOUT_MS = 30_000
    /**
     * These three limits are in milliseconds, because readFixed and the delay below both yield
     * milliseconds.
     */
    private const val ROOT_DELAY_MAX = 100f
    private const val ROOT_DISPERSION_MAX = 100f
    private const val SERVER_RESPONSE_DELAY_MAX = 750f

    /**
     * TrueTime is a single object, so these settings are process-wide and the last with... call
     * wins.
     */
    private var ntpHost = "time.google.com"
    private var ntpPort = 123
    private var offline = false
    /**
     * Without a cache, now() works only after initialize() has succeeded in this process.
     */
    private var cache: SharedPreferencesCache? = null

    // Server time and the uptime it was taken at, from this process's last answer.
    @Volatile
    private var sntpTime = 0L
    @Volatile
    private var sntpUptime = 0L

    @JvmStatic
    fun build(): TrueTime = this

    fun withNtpHost(host: String): TrueTime {
        ntpHost = host
        return this
    }

    fun withNtpPort(port: Int): TrueTime {
        ntpPort = port
        return this
    }

    /**
     * With offline on, Offline() corrects the device clock by the offset of the last cached
     * answer, also one from an earlier boot.
     */
    fun withOffline(enabled: Boolean): TrueTime {
        offline = enabled
        return this
    }

    /** Keeps the last answer in shared preferences, so it outlives the process within a boot. */
    fun withSharedPreferencesCache(context: Context): TrueTime {
        cache = SharedPreferencesCache(context)
        return this
    }

    /**
     * Asks the NTP server once and keeps its answer; throws IOException when the server does not
     * answer or answers with values out of bounds (InvalidNtpServerResponseException).
     */
    @Throws(IOException::class)
    fun initialize() {
        val address = InetAddress.getByName(ntpHost)
        // use closes the socket also when send, receive or one of the checks throws.
        DatagramSocket().use { socket ->
            socket.soTimeout = TIMEOUT_MS
            val buffer = ByteArray(NTP_PACKET_SIZE)
            buffer[0] = 0x1B // leap 0, version 3, mode 3 (client)
            val requestTime = System.currentTimeMillis()
            val requestUptime = SystemClock.elapsedRealtime()
            writeTimestamp(buffer, 40, requestTime)
            // This is copied before the answer overwrites the same buffer.
            val requestStamp = buffer.copyOfRange(40, 48)
            socket.send(DatagramPacket(buffer, buffer.size, address, ntpPort))

            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseUptime = SystemClock.elapsedRealtime()
            // This is derived from uptime, so a change of the device clock during the round trip
            // does not skew it.
            val responseTime = requestTime + (responseUptime - requestUptime)

            val mode = buffer[0].toInt() and 0x7
            // Mode 4 is a server answer and mode 5 a broadcast.
            if (mode != 4 && mode != 5) {
                throw InvalidNtpServerResponseException("untrusted mode value for TrueTime: $mode")
            }
            val stratum = buffer[1].toInt() and 0xff
            // Stratum 0 is a kiss-o'-death message, and 16 or more means unsynchronized.
            if (stratum < 1 || stratum > 15) {
                throw InvalidNtpServerResponseException("untrusted stratum value for TrueTime: $stratum")
            }
            val leap = (buffer[0].toInt() shr 6) and 0x3
            // Leap 3 is the alarm condition, meaning the server clock is not synchronized.
            if (leap == 3) {
                throw InvalidNtpServerResponseException("unsynchronized server responded for TrueTime")
            }
            val rootDelay = readFixed(buffer, 4)
            if (rootDelay > ROOT_DELAY_MAX) {
                throw InvalidNtpServerResponseException(
                    "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                    "root_delay", rootDelay, ROOT_DELAY_MAX
                )
            }
            val rootDispersion = readFixed(buffer, 8)
            if (rootDispersion > ROOT_DISPERSION_MAX) {
                throw InvalidNtpServerResponseException(
                    "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                    "root_dispersion", rootDispersion, ROOT_DISPERSION_MAX
                )
            }
            // The server copies the request's transmit time into originate: an answer to another
            // request does not match.
            if (!buffer.copyOfRange(24, 32).contentEquals(requestStamp)) {
                throw InvalidNtpServerResponseException("originate time of the answer is not the request's")
            }
            // This is requestTime rather than the stamp read back, because the written fraction
            // truncates and could read back one millisecond short.
            val originateTime = requestTime
            val receiveTime = readTimestamp(buffer, 32)
            val transmitTime = readTimestamp(buffer, 40)
            // This is the round trip minus the server's hold time. Example: sent at 1000, answered
            // at 1100, and the server received at 1520 and sent at 1530, so delay is 100 - 10 =
            // 90.
            val delay = (responseTime - requestTime) - (transmitTime - receiveTime)
            if (delay > SERVER_RESPONSE_DELAY_MAX) {
                throw InvalidNtpServerResponseException(
                    "%s too large for comfort %f [actual] >= %f [server_response_delay_max]",
                    "server_response_delay", delay.toFloat(), SERVER_RESPONSE_DELAY_MAX
                )
            }
            // With the same example, ((1520 - 1000) + (1530 - 1100)) / 2 = 475, so sntpTime is
            // 1100 + 475 = 1575.
            val clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
            sntpTime = responseTime + clockOffset
            sntpUptime = responseUptime
            // bootTime is the device clock minus uptime, so bootTime + deviceUptime gives back
            // responseTime for Offline().
            cache?.update(
                bootTime = responseTime - responseUptime,
                deviceUptime = responseUptime,
                sntpTime = sntpTime
            )
        }
    }

    /** True once an answer was had in this process or is cached from the current boot. */
    fun isInitialized(): Boolean = sntpUptime != 0L || cache?.isFromThisBoot() == true

    /** Throws IllegalStateException while not initialized. */
    fun now(): Date {
        // Zero means there has been no answer in this process yet.
        if (sntpUptime != 0L) {
            return Date(sntpTime + (SystemClock.elapsedRealtime() - sntpUptime))
        }
        val cached = cache
        if (cached != null && cached.isFromThisBoot()) {
            return Date(cached.sntpTime + (SystemClock.elapsedRealtime() - cached.deviceUptime))
        }
        throw IllegalStateException("You need to call init() on TrueTime at least once.")
    }

    /**
     * The device clock, corrected by the offset of the last cached answer when offline is on;
     * the plain device clock otherwise.
     */
    fun Offline(): Date {
        val cached = cache
        if (offline && cached != null && cached.hasAnswer()) {
            val deviceTimeAtAnswer = cached.bootTime + cached.deviceUptime
            // This adds the cached clock offset. In the example above, sntpTime 1575 minus device
            // time 1100 adds 475 ms to the device clock.
            return Date(System.currentTimeMillis() + (cached.sntpTime - deviceTimeAtAnswer))
        }
        return Date()
    }

    /** The cached answer carried forward by the uptime when it is from this boot, else Offline(). */
    fun OfflineUp(): Date {
        val cached = cache
        if (cached != null && cached.isFromThisBoot()) {
            return Date(cached.sntpTime + (SystemClock.elapsedRealtime() - cached.deviceUptime))
        }
        return Offline()
    }

    /** NTP timestamp (seconds since 1900, 32-bit fraction) at offset, in Java milliseconds. */
    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val data = ByteBuffer.wrap(buffer, offset, 8)
        val seconds = data.int.toLong() and 0xffffffffL
        val fraction = data.int.toLong() and 0xffffffffL
        // Example: a fraction of 0x80000000 is half a second, so it adds 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x1_0000_0000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + OFFSET_1900_TO_1970
        val fraction = (millis % 1000) * 0x1_0000_0000L / 1000
        // toInt keeps the low 32 bits. NTP seconds above Int.MAX_VALUE become negative Ints, but
        // readTimestamp masks them back to unsigned.
        ByteBuffer.wrap(buffer, offset, 8).putInt(seconds.toInt()).putInt(fraction.toInt())
    }

    /** 16.16 fixed-point seconds at offset, in milliseconds. */
    private fun readFixed(buffer: ByteArray, offset: Int): Float =
        (ByteBuffer.wrap(buffer, offset, 4).int.toLong() and 0xffffffffL) * 1000f / 0x10000

    private class SharedPreferencesCache(context: Context) : TrueTimeCacheProvider {
        private val preferences: SharedPreferences =
            context.getSharedPreferences("com.JalsaNo.truetime.shared_preferences", Context.MODE_PRIVATE)

        /**
         * Zero stands for no stored value in all three.
         */
        val bootTime get() = preferences.getLong("boot_time", 0L)
        val deviceUptime get() = preferences.getLong("device_uptime", 0L)
        val sntpTime get() = preferences.getLong("sntp_time", 0L)

        fun hasAnswer() = sntpTime != 0L

        /** The device booted again when uptime is now below the cached one. */
        fun isFromThisBoot() = hasAnswer() && SystemClock.elapsedRealtime() >= deviceUptime

        /**
         * This removes every key, so hasAnswer() turns false and isInitialized() no longer counts
         * the cache.
         */
        override fun clear() {
            preferences.edit().clear().apply()
        }

        /**
         * A null argument leaves that stored value unchanged.
         */
        override fun update(bootTime: Long?, deviceUptime: Long?, sntpTime: Long?) {
            val editor = preferences.edit()
            bootTime?.let { editor.putLong("boot_time", it) }
            deviceUptime?.let { editor.putLong("device_uptime", it) }
            sntpTime?.let { editor.putLong("sntp_time", it) }
            // apply() writes to disk asynchronously, while the in-memory values are visible at
            // once.
            editor.apply()
        }
    }
}
