/*
 * Supplies one brand's values by overriding GeneralAvailability: app name, notification title,
 * default server, download and privacy-policy addresses and bold About text, with QR login turned
 * off; anything not overridden keeps the base class's behavior.
 */
package com.JalsaNo.branding

class Hubbcat : GeneralAvailability() {
    override fun getAppName(): String
        = "Brightwave"
    override fun getDefaultServerAddress(): String
        = "ukc.voicecloud.example"
    override fun getDownloadUrl(): String
        = "http://download.vendor.example/android/Brightwave"
    override fun getNotificationTitle(): String
        = "Brightwave"

    override fun isQRLoginEnable(): Boolean
        = false

    override fun getAboutData(): String
        = ("\"<b>" + "Brightwave"
                + "</b>")

    override fun getPrivacyPolicyLink(): String
        = "http://www.brightwave.example/wp-content/uploads/2020/03/PrivacyStatement.pdf"
}
