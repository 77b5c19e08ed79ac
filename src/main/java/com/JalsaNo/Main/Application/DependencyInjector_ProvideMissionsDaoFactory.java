/*
 * Supplies the MissionDao binding: get() takes a PttNewDatabase from dbProvider and passes it to
 * DependencyInjector.INSTANCE.provideMissionsDao, throwing if the DAO comes back null.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;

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
public final class DependencyInjector_ProvideMissionsDaoFactory implements Factory<MissionDao> {
  // The database is resolved only inside get(), once per call, so constructing the factory has no
  // side effect on the database.
  private final Provider<PttNewDatabase> dbProvider;

  public DependencyInjector_ProvideMissionsDaoFactory(Provider<PttNewDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MissionDao get() {
    return provideMissionsDao(dbProvider.get());
  }

  public static DependencyInjector_ProvideMissionsDaoFactory create(
      Provider<PttNewDatabase> dbProvider) {
    return new DependencyInjector_ProvideMissionsDaoFactory(dbProvider);
  }

  // This static path serves an already-built database and applies the same null check as get(), so
  // a null DAO fails here rather than at its first query.
  public static MissionDao provideMissionsDao(PttNewDatabase db) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideMissionsDao(db));
  }
}
