/*
 * Supplies the CoroutineDispatcher bound under the MainDispatcher qualifier. It takes no inputs
 * and delegates each request to DependencyInjector.INSTANCE.provideMainDispatcher with a null
 * check.
 */
package com.JalsaNo.Main.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means the binding is unscoped. The qualifier means only injection
 * points annotated with MainDispatcher receive this dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.JalsaNo.Main.Application.MainDispatcher")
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
public final class DependencyInjector_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static DependencyInjector_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideMainDispatcher());
  }

  // In this holder idiom, the shared field-less factory is built when create() first touches this
  // class, and JVM class initialization makes that step thread-safe.
  public static final class InstanceHolder {
    private static final DependencyInjector_ProvideMainDispatcherFactory INSTANCE = new DependencyInjector_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
