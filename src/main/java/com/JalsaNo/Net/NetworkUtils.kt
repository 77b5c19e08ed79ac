package com.JalsaNo.Net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.JalsaNo.Main.Application.JalsaNoApplication

/**
 * True when the active network offers internet access; false without an active network.
 */
fun isNetworkAvailable(): Boolean {
    val connectivityManager = JalsaNoApplication.getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
