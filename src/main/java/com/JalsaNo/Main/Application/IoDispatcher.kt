package com.JalsaNo.Main.Application

import javax.inject.Qualifier

/**
 * Qualifier annotation for IO dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
