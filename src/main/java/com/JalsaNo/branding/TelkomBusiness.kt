/*
 * Supplies one brand's values by overriding GeneralAvailability: app name and app title,
 * notification title, default server, download and privacy-policy addresses, and bold About text.
 * Settings not overridden here, such as QR login, keep the base class's behavior.
 */
package com.JalsaNo.branding

class TelkomBusiness : GeneralAvailability() {
    override fun getAppName(): String
        = "Northline Voice"
    override fun getAppTitle(): String
        = "Northline Voice"
    override fun getDefaultServerAddress(): String
        = "ptt-ukcloud.voicecloud.example"
    override fun getDownloadUrl(): String
        = "http://download.vendor.example/android/Northline"
    override fun getNotificationTitle(): String
        = "Northline Voice"

    override fun getAboutData(): String
        = ("\"<b>" + "Northline Voice"
                + "</b>")

    override fun getPrivacyPolicyLink(): String
        = "https://group.northline.example/about_us/regulatory/popia.shtml"
}
