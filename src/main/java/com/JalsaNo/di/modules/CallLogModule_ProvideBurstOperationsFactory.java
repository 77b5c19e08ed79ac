package com.JalsaNo.di.modules;

import android.content.Context;

import com.JalsaNo.Main.BurstOperations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The component enforces the singleton scope recorded here; this factory itself calls the module
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CallLogModule_ProvideBurstOperationsFactory implements Factory<BurstOperations> {
  private final Provider<Context> contextProvider;

  public CallLogModule_ProvideBurstOperationsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BurstOperations get() {
    return provideBurstOperations(contextProvider.get());
  }

  public static CallLogModule_ProvideBurstOperationsFactory create(
      Provider<Context> contextProvider) {
    return new CallLogModule_ProvideBurstOperationsFactory(contextProvider);
  }

  public static BurstOperations provideBurstOperations(Context context) {
    // Throws NullPointerException if the module returns null, because a provides binding may not
    // yield null.
    return Preconditions.<BurstOperations>checkNotNullFromProvides(CallLogModule.INSTANCE.provideBurstOperations(context));
  }
}
