/*
 * Dagger-generated factory that builds PttButtonServiceManager from a Context provider and a
 * ButtonMappingRepository provider. get() asks both providers for values on every call and passes
 * them to newInstance, which calls the constructor directly. create only wraps the providers. The
 * factory itself keeps no instance: any singleton caching implied by the scope metadata happens in
 * the component that holds this factory.
 */
package com.JalsaNo.Manager;

import android.content.Context;

import com.JalsaNo.Repository.ButtonMappingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PttButtonServiceManager_Factory implements Factory<PttButtonServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ButtonMappingRepository> buttonMappingRepositoryProvider;

  public PttButtonServiceManager_Factory(Provider<Context> contextProvider,
      Provider<ButtonMappingRepository> buttonMappingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.buttonMappingRepositoryProvider = buttonMappingRepositoryProvider;
  }

  @Override
  public PttButtonServiceManager get() {
    return newInstance(contextProvider.get(), buttonMappingRepositoryProvider.get());
  }

  public static PttButtonServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<ButtonMappingRepository> buttonMappingRepositoryProvider) {
    return new PttButtonServiceManager_Factory(contextProvider, buttonMappingRepositoryProvider);
  }

  public static PttButtonServiceManager newInstance(Context context,
      ButtonMappingRepository buttonMappingRepository) {
    return new PttButtonServiceManager(context, buttonMappingRepository);
  }
}
