/*
 * Supplies the PlaybackStateFactory binding, which has no dependencies. Both get() and the static
 * providing method call DependencyInjector.INSTANCE.providePlaybackStateFactory and throw if the
 * module returns null.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.Main.media.PlaybackStateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. get() stores nothing, so each call goes back to the
 * module.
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
public final class DependencyInjector_ProvidePlaybackStateFactoryFactory implements Factory<PlaybackStateFactory> {
  @Override
  public PlaybackStateFactory get() {
    return providePlaybackStateFactory();
  }

  // Returns the one shared field-less instance from InstanceHolder; the JVM builds it lazily and
  // thread-safely on first access.
  public static DependencyInjector_ProvidePlaybackStateFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackStateFactory providePlaybackStateFactory() {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.providePlaybackStateFactory());
  }

  public static final class InstanceHolder {
    private static final DependencyInjector_ProvidePlaybackStateFactoryFactory INSTANCE = new DependencyInjector_ProvidePlaybackStateFactoryFactory();

    private InstanceHolder() {}
  }
}
