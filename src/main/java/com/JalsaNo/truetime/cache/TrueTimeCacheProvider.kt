package com.JalsaNo.truetime.cache

/**
 * Every update parameter defaults to null, so a call may pass only some of them.
 */
public interface TrueTimeCacheProvider {
    /**
     * This method provides a way to clear the current cache.
     */
    fun clear()

    /**
     * This method updates the cache parameters.
     *
     * @param bootTime boot time
     * @param deviceUptime device uptime time
     * @param sntpTime sntp time
     */
    fun update(
        bootTime: Long? = null,
        deviceUptime: Long? = null,
        sntpTime: Long? = null,
    )
}
