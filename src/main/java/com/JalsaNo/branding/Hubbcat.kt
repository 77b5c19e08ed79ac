package com.JalsaNo.branding

/**
 * Overrides only the branding strings and the QR login flag; every other member keeps its
 * GeneralAvailability behaviour.
 */
class Hubbcat : GeneralAvailability() {
    override val appName: String
        get() = "Brightwave"
    override val defaultServerAddress: String
        get() = "ukc.voicecloud.example"
    override val downloadUrl: String
        get() = "http://download.vendor.example/android/Brightwave"
    override val notificationTitle: String
        get() = "Brightwave"

    override val isQRLoginEnable: Boolean
        get() = false

    override val aboutData: String
        get() = ("\"<b>" + "Brightwave"
                + "</b>")

    override val privacyPolicyLink: String
        get() = "http://www.brightwave.example/wp-content/uploads/2020/03/PrivacyStatement.pdf"
}
