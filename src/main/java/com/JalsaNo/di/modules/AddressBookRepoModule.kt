package com.JalsaNo.di.modules

import com.JalsaNo.api.AddressBookArchiverApi
import com.JalsaNo.api.IAddressBookApi
import com.JalsaNo.repo.AddressBookRoomRepo
import com.JalsaNo.repo.IAddressBookRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AddressBookRepoModule {

    /**
     * Singleton, so every consumer shares one repository instance.
     */
    @Binds
    @Singleton
    abstract fun bindAddressBookRepo(
        addressBookRepo: AddressBookRoomRepo
    ): IAddressBookRepo

    /**
     * Not scoped here; each injection gets a new API object unless the implementation class
     * declares its own scope.
     */
    @Binds
    abstract fun bindAddressBookApi(
        addressBookApi: AddressBookArchiverApi
    ): IAddressBookApi

}
