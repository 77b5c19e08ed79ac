/*
 * Supplies a RequestDao by taking the PttNewDatabase from its provider on each get() and asking
 * DependencyInjector for the DAO that belongs to that database. No DAO is kept between calls. A
 * null from the module method is turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.RequestDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideRequestDaoFactory implements Factory<RequestDao> {
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideRequestDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RequestDao get() {
    return provideRequestDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideRequestDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideRequestDaoFactory(dbProvider);
  }

  /**
   * Static entry point for callers that already have the database, so they can skip building a
   * factory; it applies the same null check as get().
   */
  public static RequestDao provideRequestDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideRequestDao(db));
  }
}
