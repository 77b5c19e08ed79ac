/*
 * Supplies the MediaSessionFactory binding, which has no dependencies. Both get() and the static
 * providing method call DependencyInjector.INSTANCE.provideMediaSessionFactory and throw if it
 * returns null.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.Main.media.MediaSessionFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only in the metadata; get() keeps no cache, so a second call goes to the
 * module again.
 */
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
public final class DependencyInjector_ProvideMediaSessionFactoryFactory implements Factory<MediaSessionFactory> {
  @Override
  public MediaSessionFactory get() {
    return provideMediaSessionFactory();
  }

  // Every call returns the same factory object from InstanceHolder; sharing it works because the
  // factory has no fields.
  public static DependencyInjector_ProvideMediaSessionFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaSessionFactory provideMediaSessionFactory() {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideMediaSessionFactory());
  }

  public static final class InstanceHolder {
    private static final DependencyInjector_ProvideMediaSessionFactoryFactory INSTANCE = new DependencyInjector_ProvideMediaSessionFactoryFactory();

    private InstanceHolder() {}
  }
}
