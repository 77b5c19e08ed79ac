/*
 * Dagger factory for API objects: get and newInstance each construct a new API, while create
 * returns one shared factory.
 */
package com.JalsaNo.Main.ArchiverPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class API_Factory implements Factory<API> {
  @Override
  public API get() {
    return newInstance();
  }

  public static API_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static API newInstance() {
    return new API();
  }

  // The holder class loads on first access, so INSTANCE is built once, on the first create call,
  // with the thread safety of class initialization.
  public static final class InstanceHolder {
    private static final API_Factory INSTANCE = new API_Factory();

    private InstanceHolder() {
    }
  }
}
