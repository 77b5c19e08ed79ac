package com.JalsaNo.di.modules

import android.content.Context
import com.JalsaNo.Main.BurstOperations
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CallLogModule {
    /**
     * One instance per app, built with the application context so it does not hold on to an
     * Activity.
     */
    @Provides
    @Singleton
    fun provideBurstOperations(
        @ApplicationContext context: Context
    ): BurstOperations {
        return BurstOperations(context)
    }
}
