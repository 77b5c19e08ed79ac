/*
 * Creates the PttNewDatabase by passing the Application from contextProvider to
 * DependencyInjector.INSTANCE.provideDatabase. The DAO factories in this package take their
 * database from a provider of this type.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;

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
    "rawtypes"
})
public final class DependencyInjector_ProvideDatabaseFactory implements Factory<PttNewDatabase> {
  // Named contextProvider but typed as Application, so only the application object can be
  // supplied, not an arbitrary Context.
  private final Provider<Application> contextProvider;

  public DependencyInjector_ProvideDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PttNewDatabase get() {
    // Each call reads the provider again and calls the module again.
    return provideDatabase(contextProvider.get());
  }

  public static DependencyInjector_ProvideDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new DependencyInjector_ProvideDatabaseFactory(contextProvider);
  }

  // Throws NullPointerException if the module returns a null database.
  public static PttNewDatabase provideDatabase(Application context) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideDatabase(context));
  }
}
