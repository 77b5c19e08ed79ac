/*
 * Supplies the androidx.work Configuration by resolving the WorkManagerServiceBaseFactory provider
 * and passing it to DependencyInjector.INSTANCE.provideWorkerFactoryConfig. The worker factory has
 * to be available before this binding can be produced. A new Configuration is requested on each
 * get(), because this class keeps none.
 */
package com.JalsaNo.Main.Application;

import androidx.work.Configuration;

import com.JalsaNo.sync.workmanager.WorkManagerServiceBaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DependencyInjector_ProvideWorkerFactoryConfigFactory implements Factory<Configuration> {
  private final Provider<WorkManagerServiceBaseFactory> baseFactoryProvider;

  public DependencyInjector_ProvideWorkerFactoryConfigFactory(
      Provider<WorkManagerServiceBaseFactory> baseFactoryProvider) {
    this.baseFactoryProvider = baseFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkerFactoryConfig(baseFactoryProvider.get());
  }

  public static DependencyInjector_ProvideWorkerFactoryConfigFactory create(
      Provider<WorkManagerServiceBaseFactory> baseFactoryProvider) {
    return new DependencyInjector_ProvideWorkerFactoryConfigFactory(baseFactoryProvider);
  }

  /**
   * Static path for callers that already hold the worker factory; a null Configuration from the
   * module is rejected with a NullPointerException instead of being handed on.
   */
  public static Configuration provideWorkerFactoryConfig(WorkManagerServiceBaseFactory baseFactory) {
    return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideWorkerFactoryConfig(baseFactory));
  }
}
