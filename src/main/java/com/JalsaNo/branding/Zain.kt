/*
 * Overrides GeneralAvailability with one brand's name, notification title, server and bold About
 * text, returns an empty download address and turns off the check for updates.
 */
package com.JalsaNo.branding

class Zain : GeneralAvailability() {
    override fun getAppName(): String
        = "Meridian"
    override fun getDefaultServerAddress(): String
        = "ptt.iq.meridian.example"
    override fun getDownloadUrl(): String
        = ""
    override fun getNotificationTitle(): String
        = "Meridian"
    override fun getAboutData(): String
        = ("\"<b>" + "Meridian"
                + "</b>")

    override fun isCheckForUpdatesAvailable(): Boolean
        = false
}
