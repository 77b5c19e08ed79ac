package com.JalsaNo.branding

/**
 * Unlike the other brandings here, this one also overrides appTitle; members not overridden keep
 * their GeneralAvailability behaviour.
 */
class TelkomBusiness : GeneralAvailability() {
    override val appName: String
        get() = "Northline Voice"
    override val appTitle: String
        get() = "Northline Voice"
    override val defaultServerAddress: String
        get() = "ptt-ukcloud.voicecloud.example"
    override val downloadUrl: String
        get() = "http://download.vendor.example/android/Northline"
    override val notificationTitle: String
        get() = "Northline Voice"

    override val aboutData: String
        get() = ("\"<b>" + "Northline Voice"
                + "</b>")

    override val privacyPolicyLink: String
        get() = "https://group.northline.example/about_us/regulatory/popia.shtml"
}
