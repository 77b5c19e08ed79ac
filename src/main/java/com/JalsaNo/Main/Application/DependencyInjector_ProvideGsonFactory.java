/*
 * Supplies a Gson instance through DependencyInjector.INSTANCE.provideGson. The factory needs no
 * inputs, so one shared factory object serves every caller.
 */
package com.JalsaNo.Main.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  // Returns the shared instance from InstanceHolder instead of creating a new factory on each
  // call.
  public static DependencyInjector_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideGson());
  }

  // The nested holder class is initialised only when getInstance is first called. Class
  // initialisation runs once, so INSTANCE is built exactly once.
  public static final class InstanceHolder {
    private static final DependencyInjector_ProvideGsonFactory INSTANCE = new DependencyInjector_ProvideGsonFactory();

    private InstanceHolder() {}

    public static DependencyInjector_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
