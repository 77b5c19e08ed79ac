/*
 * Dagger factory that supplies the ButtonMappingDao from the ButtonMappingDatabase, a database
 * separate from the one the other DAO factories draw on. get() resolves the database provider and
 * the static provide method asks DependencyInjector.INSTANCE for the DAO.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.button_mapping.ButtonMappingDatabase;
import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideButtonMappingDaoFactory implements Factory<ButtonMappingDao> {
    private final Provider<ButtonMappingDatabase> dbProvider;

    public DependencyInjector_ProvideButtonMappingDaoFactory(Provider<ButtonMappingDatabase> provider) {
        this.dbProvider = provider;
    }

    @Override
    public ButtonMappingDao get() {
        return provideButtonMappingDao(this.dbProvider.get());
    }

    public static DependencyInjector_ProvideButtonMappingDaoFactory create(Provider<ButtonMappingDatabase> provider) {
        return new DependencyInjector_ProvideButtonMappingDaoFactory(provider);
    }

    /**
     * Throws when the module method returns null, so an injected ButtonMappingDao is never null.
     */
    public static ButtonMappingDao provideButtonMappingDao(ButtonMappingDatabase buttonMappingDatabase) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideButtonMappingDao(buttonMappingDatabase));
    }
}
