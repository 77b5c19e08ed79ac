package com.JalsaNo.di.modules

import com.JalsaNo.api.ILogUploadApi
import com.JalsaNo.api.LogUploadFakeApi
import com.JalsaNo.logs.ILogWriter
import com.JalsaNo.logs.LogWriter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Both bindings are singletons, so every consumer shares one upload API and one log writer.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LogModule {
    @Binds
    @Singleton
    abstract fun bindLogUploadApi(logUploadApi: LogUploadFakeApi): ILogUploadApi

    @Binds
    @Singleton
    abstract fun bindLogWriter(logWriter: LogWriter): ILogWriter
}
