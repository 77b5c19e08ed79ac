/*
 * Dagger factory that supplies the application-wide CoroutineScope, qualified as ApplicationScope
 * and built from the MainDispatcher-qualified dispatcher. get() reads the dispatcher provider and
 * hands the result to the static provide method, which delegates to DependencyInjector.INSTANCE.
 */
package com.JalsaNo.Main.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({"com.JalsaNo.Main.Application.ApplicationScope", "com.JalsaNo.Main.Application.MainDispatcher"})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
    // Read only inside get(), so no dispatcher is requested until a scope is actually asked for.
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;

    public DependencyInjector_ProvideApplicationScopeFactory(Provider<CoroutineDispatcher> mainDispatcherProvider) {
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public CoroutineScope get() {
        return provideApplicationScope(this.mainDispatcherProvider.get());
    }

    public static DependencyInjector_ProvideApplicationScopeFactory create(Provider<CoroutineDispatcher> mainDispatcherProvider) {
        return new DependencyInjector_ProvideApplicationScopeFactory(mainDispatcherProvider);
    }

    // Can be called without a factory instance; checkNotNullFromProvides throws if the module
    // method returns null, so callers never receive a null scope.
    public static CoroutineScope provideApplicationScope(CoroutineDispatcher mainDispatcher) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideApplicationScope(mainDispatcher));
    }
}
