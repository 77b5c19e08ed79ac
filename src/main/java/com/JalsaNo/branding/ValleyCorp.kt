package com.JalsaNo.branding

class ValleyCorp : GeneralAvailability() {
    override val appName: String
        get() = "Riverstone Group"
    override val defaultServerAddress: String
        get() = "ptt-ukcloud.voicecloud.example"
    override val notificationTitle: String
        get() = "Riverstone Group"
    override val aboutData: String
        get() = ("<b>" + "Riverstone Group"
                + "</b>")

    override val isCopyrightVisible: Boolean
        get() = false
}
