/*
 * Supplies the CoroutineDispatcher bound under the IoDispatcher qualifier, taken from
 * DependencyInjector.INSTANCE.provideIoDispatcher, through one shared factory instance.
 */
package com.JalsaNo.Main.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks this binding as unscoped. The IoDispatcher qualifier means
 * consumers must request it with that annotation to receive this dispatcher rather than another
 * one.
 */
@ScopeMetadata
@QualifierMetadata("com.JalsaNo.Main.Application.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyInjector_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DependencyInjector_ProvideIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  // Throws NullPointerException if the module returns a null dispatcher.
  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideIoDispatcher());
  }

  // Holds the single factory, which has no state. It is created on the first call to create().
  public static final class InstanceHolder {
    private static final DependencyInjector_ProvideIoDispatcherFactory INSTANCE = new DependencyInjector_ProvideIoDispatcherFactory();

    private InstanceHolder() {}

    public static DependencyInjector_ProvideIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
