/*
 * Supplies LogUploadFakeApi objects, which take no dependencies, so get() calls the no-argument
 * constructor and returns a new object each time.
 */
package com.JalsaNo.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogUploadFakeApi_Factory implements Factory<LogUploadFakeApi> {
  @Override
  public LogUploadFakeApi get() {
    return newInstance();
  }

  public static LogUploadFakeApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogUploadFakeApi newInstance() {
    return new LogUploadFakeApi();
  }

  /**
   * The JVM initialises this holder's static field the first time the class is loaded, so create()
   * hands every caller the same factory without any locking.
   */
  public static final class InstanceHolder {
    private static final LogUploadFakeApi_Factory INSTANCE = new LogUploadFakeApi_Factory();

    private InstanceHolder() {}
  }
}
