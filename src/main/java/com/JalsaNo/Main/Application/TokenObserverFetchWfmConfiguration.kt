/*
 * Starts the configuration fetch through the application's shared configuration request object.
 */
package com.JalsaNo.Main.Application

internal suspend inline fun JalsaNoApplication.tokenObserverFetchWfmConfiguration(){
    getWfmConfigurationRequest.getConfiguration()
}
