package com.JalsaNo.di.modules;

import android.content.Context;

import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.di.providers.IArchiverApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() asks both providers again and calls the module again, so nothing is cached
 * here.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddressBookModule_ProvideArchiverApiProviderFactory implements Factory<IArchiverApiProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SimpleEventBus> eventBusProvider;

  public AddressBookModule_ProvideArchiverApiProviderFactory(Provider<Context> contextProvider,
      Provider<SimpleEventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IArchiverApiProvider get() {
    // Arguments are resolved in the module method's parameter order: context first, then the event
    // bus.
    return provideArchiverApiProvider(contextProvider.get(), eventBusProvider.get());
  }

  public static AddressBookModule_ProvideArchiverApiProviderFactory create(
      Provider<Context> contextProvider, Provider<SimpleEventBus> eventBusProvider) {
    return new AddressBookModule_ProvideArchiverApiProviderFactory(contextProvider, eventBusProvider);
  }

  public static IArchiverApiProvider provideArchiverApiProvider(Context context,
      SimpleEventBus eventBus) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.<IArchiverApiProvider>checkNotNullFromProvides(AddressBookModule.INSTANCE.provideArchiverApiProvider(context, eventBus));
  }
}
