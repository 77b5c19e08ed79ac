/*
 * Dagger factory that hands out the AttachmentsDao obtained from the PttNewDatabase: get()
 * resolves the database provider and passes it to the static provide method, which asks
 * DependencyInjector.INSTANCE for the DAO.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideAttachmentsDaoFactory implements Factory<AttachmentsDao> {
    private final Provider<PttNewDatabase> dbProvider;

    public DependencyInjector_ProvideAttachmentsDaoFactory(Provider<PttNewDatabase> provider) {
        this.dbProvider = provider;
    }

    @Override
    public AttachmentsDao get() {
        return provideAttachmentsDao(this.dbProvider.get());
    }

    public static DependencyInjector_ProvideAttachmentsDaoFactory create(Provider<PttNewDatabase> provider) {
        return new DependencyInjector_ProvideAttachmentsDaoFactory(provider);
    }

    /**
     * Throws through checkNotNullFromProvides when the module returns null, so injected
     * AttachmentsDao values are never null.
     */
    public static AttachmentsDao provideAttachmentsDao(PttNewDatabase pttNewDatabase) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideAttachmentsDao(pttNewDatabase));
    }
}
