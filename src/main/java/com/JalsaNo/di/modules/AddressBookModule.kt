package com.JalsaNo.di.modules

import android.content.Context
import androidx.room.Room
import com.JalsaNo.DB.addressbook.AddressBookDatabase
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus
import com.JalsaNo.di.providers.ArchiverApiProviderImpl
import com.JalsaNo.di.providers.IArchiverApiProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AddressBookModule {
    /**
     * Singleton, so the whole app shares one Room database instance for the "address_book" file.
     */
    @Provides
    @Singleton
    fun provideAddressBookDatabase(@ApplicationContext context: Context): AddressBookDatabase {
        return Room.databaseBuilder(
            context,
            AddressBookDatabase::class.java,
            "address_book"
        ).build()
    }

    /**
     * Not scoped, so every injection builds a new provider, and each getArchiverApi call asks
     * API.getApi again.
     */
    @Provides
    fun provideArchiverApiProvider(
        @ApplicationContext context: Context,
        eventBus: SimpleEventBus
    ): IArchiverApiProvider {
        return ArchiverApiProviderImpl(context, eventBus)
    }
}
