/*
 * Dagger factory that supplies the BreakTimeDao: get() resolves the PttNewDatabase provider and
 * passes the database to the static provide method, which obtains the DAO from
 * DependencyInjector.INSTANCE.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideBreakTimeDaoFactory implements Factory<BreakTimeDao> {
    private final Provider<PttNewDatabase> dbProvider;

    public DependencyInjector_ProvideBreakTimeDaoFactory(Provider<PttNewDatabase> provider) {
        this.dbProvider = provider;
    }

    @Override
    public BreakTimeDao get() {
        return provideBreakTimeDao(this.dbProvider.get());
    }

    public static DependencyInjector_ProvideBreakTimeDaoFactory create(Provider<PttNewDatabase> provider) {
        return new DependencyInjector_ProvideBreakTimeDaoFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so consumers of BreakTimeDao can
     * rely on a non-null value.
     */
    public static BreakTimeDao provideBreakTimeDao(PttNewDatabase pttNewDatabase) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideBreakTimeDao(pttNewDatabase));
    }
}
