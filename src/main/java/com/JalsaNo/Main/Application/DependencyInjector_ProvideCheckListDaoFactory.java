/*
 * Dagger factory that supplies the CheckListDao: get() resolves the PttNewDatabase provider and
 * passes the database to the static provide method, which obtains the DAO from
 * DependencyInjector.INSTANCE.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.CheckListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideCheckListDaoFactory implements Factory<CheckListDao> {
    private final Provider<PttNewDatabase> dbProvider;

    public DependencyInjector_ProvideCheckListDaoFactory(Provider<PttNewDatabase> provider) {
        this.dbProvider = provider;
    }

    @Override
    public CheckListDao get() {
        return provideCheckListDao(this.dbProvider.get());
    }

    public static DependencyInjector_ProvideCheckListDaoFactory create(Provider<PttNewDatabase> provider) {
        return new DependencyInjector_ProvideCheckListDaoFactory(provider);
    }

    /**
     * Throws through checkNotNullFromProvides if the module returns null, so an injected
     * CheckListDao is never null.
     */
    public static CheckListDao provideCheckListDao(PttNewDatabase pttNewDatabase) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideCheckListDao(pttNewDatabase));
    }
}
