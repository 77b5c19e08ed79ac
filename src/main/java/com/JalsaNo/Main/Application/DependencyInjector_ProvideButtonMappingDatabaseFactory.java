/*
 * Dagger factory that supplies the ButtonMappingDatabase built from the Application: get()
 * resolves the application provider and passes it to the static provide method, which delegates to
 * DependencyInjector.INSTANCE.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;

import com.JalsaNo.DB.button_mapping.ButtonMappingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideButtonMappingDatabaseFactory implements Factory<ButtonMappingDatabase> {
    /**
     * Named for a context but typed as Provider<Application>, so only the Application object can
     * be supplied here.
     */
    private final Provider<Application> contextProvider;

    public DependencyInjector_ProvideButtonMappingDatabaseFactory(Provider<Application> provider) {
        this.contextProvider = provider;
    }

    @Override
    public ButtonMappingDatabase get() {
        return provideButtonMappingDatabase(this.contextProvider.get());
    }

    public static DependencyInjector_ProvideButtonMappingDatabaseFactory create(Provider<Application> provider) {
        return new DependencyInjector_ProvideButtonMappingDatabaseFactory(provider);
    }

    /**
     * checkNotNullFromProvides turns a null database from the module into an immediate exception
     * instead of a later failure in the DAO factory.
     */
    public static ButtonMappingDatabase provideButtonMappingDatabase(Application application) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideButtonMappingDatabase(application));
    }
}
