package com.JalsaNo.branding

class Zain : GeneralAvailability() {
    override val appName: String
        get() = "Meridian"
    override val defaultServerAddress: String
        get() = "ptt.iq.meridian.example"
    /**
     * An empty download URL replaces the inherited value; update checks are also switched off
     * below.
     */
    override val downloadUrl: String
        get() = ""
    override val notificationTitle: String
        get() = "Meridian"
    override val aboutData: String
        get() = ("\"<b>" + "Meridian"
                + "</b>")

    override val isCheckForUpdatesAvailable: Boolean
        get() = false
}
