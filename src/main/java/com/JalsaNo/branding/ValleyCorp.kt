package com.JalsaNo.branding

class ValleyCorp : GeneralAvailability() {
    override fun getAppName(): String
        = "Riverstone Group"
    override fun getDefaultServerAddress(): String
        = "ptt-ukcloud.voicecloud.example"
    override fun getNotificationTitle(): String
        = "Riverstone Group"
    override fun getAboutData(): String
        = ("<b>" + "Riverstone Group"
                + "</b>")

    override fun isCopyrightVisible(): Boolean
        = false
}
