/*
 * Dagger factory that builds the AttachmentRepository from seven dependencies: the Application,
 * four DAOs, SharedPreferences and a TimerTTClient. get() reads every provider and passes the
 * values to the static provide method, which delegates to DependencyInjector.INSTANCE and rejects
 * a null result. The constructor and create() take the providers in one fixed order that differs
 * from the field declaration order, so a change must follow the parameter lists rather than the
 * fields.
 */
package com.JalsaNo.Main.Application;

import android.app.Application;
import android.content.SharedPreferences;

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.Repository.attachment.AttachmentRepository;
import com.JalsaNo.truetime.TimerTTClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class DependencyInjector_ProvideAttachmentRepositoryFactory implements Factory<AttachmentRepository> {
    private final Provider<Application> applicationProvider;
    private final Provider<AttachmentsDao> attachmentsDaoProvider;
    private final Provider<MissionDao> missionDaoProvider;
    private final Provider<ReportDao> reportDaoProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<TimerTTClient> timerTTClientProvider;
    private final Provider<EventSyncDao> eventSyncDaoProvider;

    /**
     * Order is application, attachments DAO, mission DAO, report DAO, event sync DAO, shared
     * preferences, timer client; each provider has a distinct generic type, so a misordered call
     * fails to compile instead of swapping dependencies.
     */
    public DependencyInjector_ProvideAttachmentRepositoryFactory(Provider<Application> provider, Provider<AttachmentsDao> provider2, Provider<MissionDao> provider3, Provider<ReportDao> provider4, Provider<EventSyncDao> provider5, Provider<SharedPreferences> provider6, Provider<TimerTTClient> provider7) {
        this.applicationProvider = provider;
        this.attachmentsDaoProvider = provider2;
        this.missionDaoProvider = provider3;
        this.reportDaoProvider = provider4;
        this.eventSyncDaoProvider = provider5;
        this.sharedPreferencesProvider = provider6;
        this.timerTTClientProvider = provider7;
    }

    @Override
    public AttachmentRepository get() {
        // Providers are read in the module method's parameter order, with the event sync DAO fifth
        // even though its field is declared last; all seven are resolved before the repository is
        // built.
        return provideAttachmentRepository(this.applicationProvider.get(), this.attachmentsDaoProvider.get(), this.missionDaoProvider.get(), this.reportDaoProvider.get(), this.eventSyncDaoProvider.get(), this.sharedPreferencesProvider.get(), this.timerTTClientProvider.get());
    }

    public static DependencyInjector_ProvideAttachmentRepositoryFactory create(Provider<Application> provider, Provider<AttachmentsDao> provider2, Provider<MissionDao> provider3, Provider<ReportDao> provider4, Provider<EventSyncDao> provider5, Provider<SharedPreferences> provider6, Provider<TimerTTClient> provider7) {
        return new DependencyInjector_ProvideAttachmentRepositoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Null results from the module method raise an exception here, so an injected
     * AttachmentRepository is never null.
     */
    public static AttachmentRepository provideAttachmentRepository(Application application, AttachmentsDao attachmentsDao, MissionDao missionDao, ReportDao reportDao, EventSyncDao eventSyncDao, SharedPreferences sharedPreferences, TimerTTClient timerTTClient) {
        return Preconditions.checkNotNullFromProvides(DependencyInjector.INSTANCE.provideAttachmentRepository(application, attachmentsDao, missionDao, reportDao, eventSyncDao, sharedPreferences, timerTTClient));
    }
}
