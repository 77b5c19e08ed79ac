/*
 * Obtains a ShiftDao on each get() by resolving the PttNewDatabase provider and delegating to
 * DependencyInjector.INSTANCE.provideShiftDao. The factory keeps just the provider, and a null DAO
 * from the module method stops at checkNotNullFromProvides.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideShiftDaoFactory implements Factory<ShiftDao> {
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideShiftDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShiftDao get() {
    return provideShiftDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideShiftDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideShiftDaoFactory(dbProvider);
  }

  /**
   * Static form of the same step, for callers holding the database; it throws rather than return
   * null.
   */
  public static ShiftDao provideShiftDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideShiftDao(db));
  }
}
