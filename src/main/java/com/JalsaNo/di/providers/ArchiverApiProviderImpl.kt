package com.JalsaNo.di.providers

import android.content.Context
import com.JalsaNo.Main.ArchiverPackage.API
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus

class ArchiverApiProviderImpl(
    private val context: Context,
    private val eventBus: SimpleEventBus
) : IArchiverApiProvider {
    /**
     * Not cached: every call returns whatever API.getApi currently gives.
     */
    override fun getArchiverApi(): API.ArchiverAPI {
        return API.getApi(context, eventBus)
    }
}
