package com.JalsaNo.di.providers

import com.JalsaNo.Main.ArchiverPackage.API

/**
 * Consumers get the archiver API through injection instead of calling the static API.getApi
 * directly.
 */
interface IArchiverApiProvider {
    fun getArchiverApi(): API.ArchiverAPI
}
