/*
 * Supplies the LWUserProfileDao binding: get() takes the PttNewDatabase from dbProvider and asks
 * DependencyInjector.INSTANCE for the DAO, throwing if that call returns null.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.LWUserProfileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DependencyInjector_ProvideLWUserProfileDaoFactory implements Factory<LWUserProfileDao> {
  // The database is fetched inside get() on each call, never at construction, so creating the
  // factory does not open or build the database.
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideLWUserProfileDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LWUserProfileDao get() {
    return provideLWUserProfileDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideLWUserProfileDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideLWUserProfileDaoFactory(dbProvider);
  }

  // Works without a factory instance when a database is already at hand. The null check makes a
  // null DAO fail here instead of at a later use site.
  public static LWUserProfileDao provideLWUserProfileDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideLWUserProfileDao(db));
  }
}
