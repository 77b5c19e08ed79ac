/*
 * Dagger factory for PlaybackStateFactoryImpl, which needs no dependencies: create returns a
 * single shared factory from InstanceHolder, while get and newInstance construct a fresh object on
 * every call.
 */
package com.JalsaNo.Main.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears here only as scope metadata; this factory itself keeps no reference to what it
 * returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaybackStateFactoryImpl_Factory implements Factory<PlaybackStateFactoryImpl> {
  @Override
  public PlaybackStateFactoryImpl get() {
    return newInstance();
  }

  public static PlaybackStateFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlaybackStateFactoryImpl newInstance() {
    return new PlaybackStateFactoryImpl();
  }

  /**
   * This holder is initialized only when getInstance is first called, so INSTANCE is built lazily
   * and exactly once.
   */
  public static final class InstanceHolder {
    private static final PlaybackStateFactoryImpl_Factory INSTANCE = new PlaybackStateFactoryImpl_Factory();

    private InstanceHolder() {}

    public static PlaybackStateFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
