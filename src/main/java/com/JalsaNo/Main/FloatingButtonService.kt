package com.JalsaNo.Main

// Log tag for the floating button service
private val TAG: String = "FloatingButtonService"
