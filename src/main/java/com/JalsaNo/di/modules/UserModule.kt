package com.JalsaNo.di.modules

import com.JalsaNo.api.IUserNameApi
import com.JalsaNo.api.UserNameArchiverApi
import com.JalsaNo.repo.IUserRepo
import com.JalsaNo.repo.UserPrefsRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Neither binding is scoped here; each injection gets a new instance unless the implementation
 * classes declare a scope.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UserModule {

    @Binds
    abstract fun bindUserRepo(
        userNameRepo: UserPrefsRepo
    ): IUserRepo

    @Binds
    abstract fun bindUserNameApi(
        userNameApi: UserNameArchiverApi
    ): IUserNameApi

}
