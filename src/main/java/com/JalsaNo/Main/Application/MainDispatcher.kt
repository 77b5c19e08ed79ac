package com.JalsaNo.Main.Application

import javax.inject.Qualifier

/**
 * Qualifier annotation for Main dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
