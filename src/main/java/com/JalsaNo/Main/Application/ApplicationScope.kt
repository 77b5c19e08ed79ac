package com.JalsaNo.Main.Application

import javax.inject.Qualifier

/**
 * Qualifier annotation for App scope
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
