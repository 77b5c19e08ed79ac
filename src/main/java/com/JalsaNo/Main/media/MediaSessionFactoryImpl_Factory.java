/*
 * Dagger factory that supplies MediaSessionFactoryImpl objects through its no-argument
 * constructor; create hands out one shared factory held in InstanceHolder, and each get call
 * builds a new instance.
 */
package com.JalsaNo.Main.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; nothing in this class caches the object it
 * builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaSessionFactoryImpl_Factory implements Factory<MediaSessionFactoryImpl> {
  @Override
  public MediaSessionFactoryImpl get() {
    return newInstance();
  }

  public static MediaSessionFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MediaSessionFactoryImpl newInstance() {
    return new MediaSessionFactoryImpl();
  }

  /**
   * The JVM initializes this holder class on first use of getInstance, so the shared factory is
   * created lazily and once.
   */
  public static final class InstanceHolder {
    private static final MediaSessionFactoryImpl_Factory INSTANCE = new MediaSessionFactoryImpl_Factory();

    private InstanceHolder() {}

    public static MediaSessionFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
