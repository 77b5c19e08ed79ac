/*
 * Builds and holds the object graph Hilt uses to inject the application, its broadcast receivers,
 * services, activities, fragments and ViewModels. SingletonCImpl creates each application-wide
 * object at most once, through a numbered SwitchingProvider wrapped in DoubleCheck. Every child
 * component keeps a reference back to it and reads those cached providers. Child components are
 * chained through their builders: a retained-activity component makes activity components, which
 * make fragment and view components, and a ViewModel component is made from the retained-activity
 * component plus a SavedStateHandle and a lifecycle. Inject methods copy the cached objects into
 * each target through its MembersInjector, so receivers, services and screens share the same
 * repositories, preferences and dispatcher.
 */
package com.JalsaNo.Main.Application;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;

import com.JalsaNo.DB.addressbook.AddressBookDatabase;
import com.JalsaNo.DB.button_mapping.ButtonMappingDatabase;
import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao;
import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao;
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao;
import com.JalsaNo.DB.ptt_new.dao.CheckListDao;
import com.JalsaNo.DB.ptt_new.dao.DataDao;
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao;
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao;
import com.JalsaNo.DB.ptt_new.dao.LWReportDao;
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao;
import com.JalsaNo.DB.ptt_new.dao.MissionDao;
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao;
import com.JalsaNo.DB.ptt_new.dao.ReportDao;
import com.JalsaNo.DB.ptt_new.dao.RequestDao;
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao;
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao;
import com.JalsaNo.DB.ptt_new.dao.ShiftDao;
import com.JalsaNo.Main.ApkInstallPermissionDialog;
import com.JalsaNo.Main.ApkInstallPermissionDialog_MembersInjector;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.BurstOperations;
import com.JalsaNo.Main.CyrusPTTSOSReceiver;
import com.JalsaNo.Main.CyrusPTTSOSReceiver_MembersInjector;
import com.JalsaNo.Main.HardButtonReceiver;
import com.JalsaNo.Main.HardButtonReceiver_MembersInjector;
import com.JalsaNo.Main.MTCameraReceiver;
import com.JalsaNo.Main.MTCameraReceiver_MembersInjector;
import com.JalsaNo.Main.MTPTTSOSReceiver;
import com.JalsaNo.Main.MTPTTSOSReceiver_MembersInjector;
import com.JalsaNo.Main.MTPermissionActivity;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.MTService_MembersInjector;
import com.JalsaNo.Main.MTSonimPTTReceiver;
import com.JalsaNo.Main.MTSonimPTTReceiver_MembersInjector;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.JalsaNoMain_MembersInjector;
import com.JalsaNo.Main.PTTBroadcastReceiver;
import com.JalsaNo.Main.PTTBroadcastReceiver_MembersInjector;
import com.JalsaNo.Main.PttAccessibilityService;
import com.JalsaNo.Main.PttAccessibilityService_MembersInjector;
import com.JalsaNo.Main.PttMediaButtonService;
import com.JalsaNo.Main.PttMediaButtonService_MembersInjector;
import com.JalsaNo.Main.SubLcdReceiver;
import com.JalsaNo.Main.SubLcdReceiver_MembersInjector;
import com.JalsaNo.Main.TermsAndConditionActivity;
import com.JalsaNo.Main.TermsAndConditionActivity_MembersInjector;
import com.JalsaNo.Main.media.MediaSessionFactory;
import com.JalsaNo.Main.media.PlaybackStateFactory;
import com.JalsaNo.Main.ui.ButtonCaptureActivity;
import com.JalsaNo.Main.ui.ButtonCaptureActivity_MembersInjector;
import com.JalsaNo.Main.ui.ButtonMappingsActivity;
import com.JalsaNo.Main.ui.PttBaseActivity_MembersInjector;
import com.JalsaNo.Main.ui.WFMBurstReportDialog;
import com.JalsaNo.Main.ui.WFMBurstReportDialog_MembersInjector;
import com.JalsaNo.Main.ui.fragments.ClassifyIconDialog;
import com.JalsaNo.Main.ui.fragments.FlicSetUpFragment;
import com.JalsaNo.Main.ui.fragments.LoneWorkerAlertDialog;
import com.JalsaNo.Main.ui.fragments.LoneWorkerFragment;
import com.JalsaNo.Main.ui.fragments.LoneWorkerInfoDialogFragment;
import com.JalsaNo.Main.ui.fragments.LoneWorkerReportDialogFragment;
import com.JalsaNo.Main.ui.fragments.LoneWorkerReportDialogFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.MapFragment;
import com.JalsaNo.Main.ui.fragments.MapFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.TaskListBottomSheetFragment;
import com.JalsaNo.Main.ui.fragments.TaskListBottomSheetFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment;
import com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMDayViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMDayViewFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMMissionChecklistBottomSheetFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMMissionListFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionListFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMReportFragment;
import com.JalsaNo.Main.ui.fragments.WFMReportFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMReportListFragment;
import com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMRequestListFragment;
import com.JalsaNo.Main.ui.fragments.WFMRequestListFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMShiftAssignmentBottomSheetFragment;
import com.JalsaNo.Main.ui.fragments.WFMShiftAssignmentBottomSheetFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMSignInFragment;
import com.JalsaNo.Main.ui.fragments.WFMSignInFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFMWeekViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMWeekViewFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetDetailFragment_MembersInjector;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetFragment;
import com.JalsaNo.Main.ui.model.FlicButtonRepository;
import com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel;
import com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel;
import com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel;
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel;
import com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MainActivityViewModel;
import com.JalsaNo.Main.ui.viemodels.MainActivityViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel;
import com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel;
import com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MissionListViewModel;
import com.JalsaNo.Main.ui.viemodels.MissionListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MonthViewModel;
import com.JalsaNo.Main.ui.viemodels.MonthViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.ReportListViewModel;
import com.JalsaNo.Main.ui.viemodels.ReportListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.ReportViewModel;
import com.JalsaNo.Main.ui.viemodels.ReportViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.RequestListViewModel;
import com.JalsaNo.Main.ui.viemodels.RequestListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.RequestViewModel;
import com.JalsaNo.Main.ui.viemodels.RequestViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.SignInViewModel;
import com.JalsaNo.Main.ui.viemodels.SignInViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel;
import com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel_HiltModules;
import com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel;
import com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel_HiltModules;
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog;
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog_MembersInjector;
import com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog;
import com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog_MembersInjector;
import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.Manager.ButtonMappingConflictDetector;
import com.JalsaNo.Manager.PttButtonServiceManager;
import com.JalsaNo.Manager.WfmAuthManager;
import com.JalsaNo.Net.ConnectivityReceiver;
import com.JalsaNo.Net.ConnectivityReceiver_MembersInjector;
import com.JalsaNo.Repository.ButtonMappingRepository;
import com.JalsaNo.Repository.attachment.AttachmentRepository;
import com.JalsaNo.Repository.breaktime.BreakTimeRepository;
import com.JalsaNo.Repository.calendar.CalendarRepository;
import com.JalsaNo.Repository.checklist.ChecklistRepository;
import com.JalsaNo.Repository.classifyicons.ClassifyIconsRepository;
import com.JalsaNo.Repository.incidence.IncidenceRepository;
import com.JalsaNo.Repository.lw.LoneWorkerRepository;
import com.JalsaNo.Repository.mission.MissionRepository;
import com.JalsaNo.Repository.mission.MissionRepositoryImpl;
import com.JalsaNo.Repository.report.LWReportRepository;
import com.JalsaNo.Repository.report.ReportRepository;
import com.JalsaNo.Repository.request.RequestRepository;
import com.JalsaNo.Repository.request.RequestTypeRepository;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.Repository.timesheet.TimeSheetRepository;
import com.JalsaNo.Telephony.RingerModeReceiver;
import com.JalsaNo.Telephony.RingerModeReceiver_MembersInjector;
import com.JalsaNo.api.AddressBookArchiverApi;
import com.JalsaNo.api.ILogUploadApi;
import com.JalsaNo.api.LogUploadFakeApi;
import com.JalsaNo.api.UserNameArchiverApi;
import com.JalsaNo.camera.fragments.ImageCameraFragment;
import com.JalsaNo.camera.fragments.ImageCameraFragment_MembersInjector;
import com.JalsaNo.camera.fragments.VideoCameraFragment;
import com.JalsaNo.di.modules.AddressBookModule_ProvideAddressBookDatabaseFactory;
import com.JalsaNo.di.modules.AddressBookModule_ProvideArchiverApiProviderFactory;
import com.JalsaNo.di.modules.CallLogModule_ProvideBurstOperationsFactory;
import com.JalsaNo.di.providers.IArchiverApiProvider;
import com.JalsaNo.graphql_client.GraphQLClient;
import com.JalsaNo.graphql_client.UrlInterceptor;
import com.JalsaNo.logs.ILogWriter;
import com.JalsaNo.logs.LogWriter;
import com.JalsaNo.repo.AddressBookRoomRepo;
import com.JalsaNo.repo.IAddressBookRepo;
import com.JalsaNo.repo.UserPrefsRepo;
import com.JalsaNo.sync.workmanager.WorkManagerServiceBaseFactory;
import com.JalsaNo.truetime.TimerTTClient;
import com.JalsaNo.usecase.addressbook.AddressBookUpdateUseCase;
import com.JalsaNo.usecase.button_mapping.DeleteButtonMappingUseCase;
import com.JalsaNo.usecase.button_mapping.GetButtonMappingsUseCase;
import com.JalsaNo.usecase.button_mapping.MapButtonToPttUseCase;
import com.JalsaNo.usecase.button_mapping.ToggleButtonMappingUseCase;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds only the nested builder and component classes. The singleton component is reached through
 * builder(); this outer class itself is never instantiated, since its constructor is private.
 */
@DaggerGenerated
public final class DaggerJalsaNoApplication_HiltComponents_SingletonC {
  private DaggerJalsaNoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call, and nothing is cached here. Each build() therefore
   * yields a separate SingletonCImpl with its own PttNewDatabase, SharedPreferences and other
   * cached objects, so the application should build one component and keep it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the singleton component needs. Setting the module twice keeps the last
   * value, and build() reads whatever is stored at that moment.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull. A bad argument is then reported
     * here rather than at the first lookup of the Application or Context. Returns this for
     * chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public JalsaNoApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called. Many bindings below read this module for the Application or Context, so the
      // component cannot work without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-scoped component. Each Provider field below caches one binding for the life of
   * this object. Every child component and SwitchingProvider points back here to reach these
   * shared instances, rather than building its own copies.
   */
  public static final class SingletonCImpl extends JalsaNoApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to each SwitchingProvider and child builder, so they resolve
     * dependencies against this exact component and never against another graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One PttNewDatabase per component. Every ptt_new DAO binding is taken from this single
     * instance, so all of them work on the same database object; this covers shift, mission,
     * checklist, questions, event sync, report, data, attachments, incidence, request, request
     * type, break time and the lone-worker report DAOs.
     */
    private Provider<PttNewDatabase> provideDatabaseProvider;

    /**
     * Holds the SharedPreferences object shared by almost every receiver, fragment, repository and
     * ViewModel injected here. UrlInterceptor, WfmAuthManager and ButtonEventDispatcher also read
     * it.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Read by both the OkHttpClient binding and the GraphQLClient binding, which therefore receive
     * the same UrlInterceptor instance.
     */
    private Provider<UrlInterceptor> provideUrlInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggerProvider;

    /**
     * Built from the cached UrlInterceptor and HttpLoggingInterceptor. It is read only by the
     * GraphQLClient binding.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Holds the GraphQLClient shared by the application, ShiftRepository, ChecklistRepository,
     * WorkManagerServiceBaseFactory and WFMBurstReportDialog.
     */
    private Provider<GraphQLClient> provideGraphqlClassProvider;

    private Provider<ShiftDao> provideShiftDaoProvider;

    private Provider<MissionDao> provideMissionsDaoProvider;

    private Provider<CheckListDao> provideCheckListDaoProvider;

    private Provider<QuestionsDao> provideQuestionsDaoProvider;

    private Provider<EventSyncDao> provideEventSyncDaoProvider;

    /**
     * Holds the TimerTTClient that repositories, the application, MTService and many fragments and
     * ViewModels share. It is built from the Application context once per component.
     */
    private Provider<TimerTTClient> timerClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ReportDao> provideReportDaoProvider;

    private Provider<DataDao> provideDataDaoProvider;

    private Provider<AttachmentsDao> provideAttachmentsDaoProvider;

    private Provider<IncidenceDao> provideIncidenceDaoProvider;

    /**
     * Holds the singleton MissionRepository from the module factory. It is kept apart from
     * missionRepositoryImplProvider below, which constructs its own MissionRepositoryImpl.
     */
    private Provider<MissionRepository> provideMissionRepositoryProvider;

    private Provider<ShiftRepository> provideShiftRepositoryProvider;

    private Provider<RequestDao> provideRequestDaoProvider;

    private Provider<RequestDataDao> provideRequestDataDaoProvider;

    private Provider<RequestRepository> requestRepositoryProvider;

    private Provider<ReportRepository> provideReportRepositoryProvider;

    private Provider<TimeSheetRepository> provideTimeSheetRepositoryProvider;

    private Provider<CalendarRepository> provideCalendarRepositoryProvider;

    private Provider<LoneWorkerRepository> provideLoneWorkerRepositoryProvider;

    /**
     * Holds the worker factory, built from the Application, the database, GraphQL client, Gson,
     * preferences, timer client and seven repositories. Requesting it forces all of those to
     * exist.
     */
    private Provider<WorkManagerServiceBaseFactory> workManagerServiceBaseFactoryProvider;

    /**
     * Holds the WorkManager Configuration that wraps the worker factory above. The application
     * receives it first during its injection.
     */
    private Provider<Configuration> provideWorkerFactoryConfigProvider;

    private Provider<RequestTypeDao> provideRequestTypeDaoProvider;

    private Provider<RequestTypeRepository> requestTypeRepositoryProvider;

    private Provider<WfmAuthManager> wfmAuthManagerProvider;

    private Provider<ButtonMappingDatabase> provideButtonMappingDatabaseProvider;

    private Provider<ButtonMappingDao> provideButtonMappingDaoProvider;

    private Provider<ButtonMappingRepository> buttonMappingRepositoryProvider;

    /**
     * Holds the PttButtonServiceManager, which shares the cached ButtonMappingRepository with the
     * dispatcher, the conflict detector and the button-mapping use cases.
     */
    private Provider<PttButtonServiceManager> pttButtonServiceManagerProvider;

    /**
     * Holds the single CoroutineScope from the application-scope module factory, built on the
     * dispatcher that the main-dispatcher factory returns. ButtonEventDispatcher is constructed
     * with it, and PttMediaButtonService receives the same object as its service scope.
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    /**
     * Holds the ButtonEventDispatcher. The application, HardButtonReceiver, both PTT services,
     * JalsaNoMain, PttBaseActivity subclasses and the button-mapping use cases all receive this
     * one instance.
     */
    private Provider<ButtonEventDispatcher> buttonEventDispatcherProvider;

    /**
     * This provider is not wrapped, so each direct get() constructs a new LogUploadFakeApi.
     * Consumers read bindLogUploadApiProvider instead, which caches the first one under the
     * ILogUploadApi type.
     */
    private Provider<LogUploadFakeApi> logUploadFakeApiProvider;

    private Provider<ILogUploadApi> bindLogUploadApiProvider;

    /**
     * Not wrapped, like logUploadFakeApiProvider. Only bindLogWriterProvider is handed out, and it
     * caches a single LogWriter typed as ILogWriter.
     */
    private Provider<LogWriter> logWriterProvider;

    private Provider<ILogWriter> bindLogWriterProvider;

    /**
     * Holds one SimpleEventBus per component. JalsaNoMain receives it, and each
     * IArchiverApiProvider built by iArchiverApiProvider() receives it too.
     */
    private Provider<SimpleEventBus> simpleEventBusProvider;

    private Provider<AddressBookDatabase> provideAddressBookDatabaseProvider;

    /**
     * This AddressBookRoomRepo provider is not wrapped. bindAddressBookRepoProvider caches its
     * first result, and consumers receive that object as IAddressBookRepo.
     */
    private Provider<AddressBookRoomRepo> addressBookRoomRepoProvider;

    private Provider<IAddressBookRepo> bindAddressBookRepoProvider;

    /**
     * Holds the BurstOperations from the call-log module, built from the Context. MTService and
     * JalsaNoMain share it.
     */
    private Provider<BurstOperations> provideBurstOperationsProvider;

    /**
     * Holds the ButtonMappingConflictDetector, built over the same ButtonMappingRepository as the
     * service manager and dispatcher. It is read only by mapButtonToPttUseCase().
     */
    private Provider<ButtonMappingConflictDetector> buttonMappingConflictDetectorProvider;

    /**
     * Holds a singleton MissionRepositoryImpl, built by its own constructor from the same DAOs,
     * preferences, timer client and Gson as binding 10. Only WFMShiftAssignmentBottomSheetFragment
     * reads it in this component.
     */
    private Provider<MissionRepositoryImpl> missionRepositoryImplProvider;

    private Provider<ClassifyIconsRepository> provideClassifyIconsRepositoryProvider;

    private Provider<ChecklistRepository> provideChecklistRepositoryProvider;

    private Provider<BreakTimeDao> provideBreakTimeDaoProvider;

    /**
     * Holds the BreakTimeRepository, built over the break-time DAO (id 48) plus the shared
     * event-sync, mission and report DAOs. It is read only by DashBoardViewModel.
     */
    private Provider<BreakTimeRepository> provideBreakRepositoryProvider;

    private Provider<FlicButtonRepository> flicButtonRepositoryProvider;

    private Provider<LWReportDao> provideLWReportDaoProvider;

    private Provider<LWReportDataDao> provideLWReportDataDaoProvider;

    private Provider<LWReportRepository> provideLWReportRepositoryProvider;

    private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

    /**
     * Holds the IncidenceRepository, read only by ReportViewModel. The field keeps the spelling of
     * the module method it calls.
     */
    private Provider<IncidenceRepository> provideIncienceRepositoryProvider;

    private Provider<MediaSessionFactory> provideMediaSessionFactoryProvider;

    private Provider<PlaybackStateFactory> providePlaybackStateFactoryProvider;

    /**
     * Keeps the module for the SwitchingProvider cases and the private factory methods. Each of
     * them reads it again to obtain the Application or Context every time it runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Only creates provider objects. No get() runs here, so no database, client or repository
     * exists until something asks for it. The numbers are switch ids, not positions. Assignment
     * order need not follow dependency order, because a SwitchingProvider reads other fields only
     * when its get() is called, after construction has finished. Each field must still get the id
     * whose case builds its own type, since get() casts without a check and a wrong id shows up as
     * a ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 2 builds the database. DoubleCheck keeps the first result and, through double-checked
      // locking, hands that same instance to callers that race on the first get().
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PttNewDatabase>(singletonCImpl, 2));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      this.provideUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 4));
      this.provideHttpLoggerProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 7));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      // Trace of id 3: get() asks for UrlInterceptor (id 4), which asks for SharedPreferences (id
      // 5). It then asks for OkHttpClient (id 6), which reuses the cached interceptor and adds the
      // HttpLoggingInterceptor (id 7). After one call, ids 3 through 7 are all cached.
      this.provideGraphqlClassProvider = DoubleCheck.provider(new SwitchingProvider<GraphQLClient>(singletonCImpl, 3));
      this.provideShiftDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShiftDao>(singletonCImpl, 9));
      this.provideMissionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<MissionDao>(singletonCImpl, 11));
      this.provideCheckListDaoProvider = DoubleCheck.provider(new SwitchingProvider<CheckListDao>(singletonCImpl, 12));
      this.provideQuestionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<QuestionsDao>(singletonCImpl, 13));
      this.provideEventSyncDaoProvider = DoubleCheck.provider(new SwitchingProvider<EventSyncDao>(singletonCImpl, 14));
      this.timerClientProvider = DoubleCheck.provider(new SwitchingProvider<TimerTTClient>(singletonCImpl, 15));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 16));
      this.provideReportDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReportDao>(singletonCImpl, 17));
      this.provideDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<DataDao>(singletonCImpl, 18));
      this.provideAttachmentsDaoProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentsDao>(singletonCImpl, 19));
      this.provideIncidenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<IncidenceDao>(singletonCImpl, 20));
      // MissionRepository (id 10) is assigned after its DAOs, but that order is not required. Its
      // case reads the mission, checklist, questions, event-sync, report, shift, data, attachments
      // and incidence DAO fields only when first asked.
      this.provideMissionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MissionRepository>(singletonCImpl, 10));
      this.provideShiftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShiftRepository>(singletonCImpl, 8));
      this.provideRequestDaoProvider = DoubleCheck.provider(new SwitchingProvider<RequestDao>(singletonCImpl, 22));
      this.provideRequestDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<RequestDataDao>(singletonCImpl, 23));
      this.requestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestRepository>(singletonCImpl, 21));
      this.provideReportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepository>(singletonCImpl, 24));
      this.provideTimeSheetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TimeSheetRepository>(singletonCImpl, 25));
      this.provideCalendarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CalendarRepository>(singletonCImpl, 26));
      this.provideLoneWorkerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoneWorkerRepository>(singletonCImpl, 27));
      this.workManagerServiceBaseFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkManagerServiceBaseFactory>(singletonCImpl, 1));
      // Id 0 is the WorkManager Configuration. Its case asks id 1 for the worker factory, so the
      // first get() on this field builds the database, the network client chain and seven
      // repositories in one call.
      this.provideWorkerFactoryConfigProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 0));
      this.provideRequestTypeDaoProvider = DoubleCheck.provider(new SwitchingProvider<RequestTypeDao>(singletonCImpl, 29));
      this.requestTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestTypeRepository>(singletonCImpl, 28));
      this.wfmAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<WfmAuthManager>(singletonCImpl, 30));
      this.provideButtonMappingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ButtonMappingDatabase>(singletonCImpl, 34));
      // The DAO (id 33) comes from ButtonMappingDatabase (id 34), not from PttNewDatabase. Button
      // mappings therefore live in a database of their own.
      this.provideButtonMappingDaoProvider = DoubleCheck.provider(new SwitchingProvider<ButtonMappingDao>(singletonCImpl, 33));
      this.buttonMappingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ButtonMappingRepository>(singletonCImpl, 32));
      this.pttButtonServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<PttButtonServiceManager>(singletonCImpl, 31));
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 36));
      this.buttonEventDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<ButtonEventDispatcher>(singletonCImpl, 35));
      // This line adds no DoubleCheck, so the field alone would give a new LogUploadFakeApi per
      // get(). The next line adds the caching.
      this.logUploadFakeApiProvider = new SwitchingProvider<>(singletonCImpl, 38);
      // The raw Provider cast lets the LogUploadFakeApi provider serve the ILogUploadApi binding.
      // It must run after the line above, because DoubleCheck.provider rejects a null delegate.
      this.bindLogUploadApiProvider = DoubleCheck.provider((Provider) logUploadFakeApiProvider);
      this.logWriterProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindLogWriterProvider = DoubleCheck.provider((Provider) logWriterProvider);
      this.simpleEventBusProvider = DoubleCheck.provider(new SwitchingProvider<SimpleEventBus>(singletonCImpl, 40));
      this.provideAddressBookDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AddressBookDatabase>(singletonCImpl, 41));
      // Id 39 calls addressBookArchiverApi(), which builds an IArchiverApiProvider from the shared
      // SimpleEventBus (id 40). It also reads the cached address-book database (id 41).
      this.addressBookRoomRepoProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindAddressBookRepoProvider = DoubleCheck.provider((Provider) addressBookRoomRepoProvider);
      this.provideBurstOperationsProvider = DoubleCheck.provider(new SwitchingProvider<BurstOperations>(singletonCImpl, 42));
      this.buttonMappingConflictDetectorProvider = DoubleCheck.provider(new SwitchingProvider<ButtonMappingConflictDetector>(singletonCImpl, 43));
      this.missionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MissionRepositoryImpl>(singletonCImpl, 44));
      this.provideClassifyIconsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClassifyIconsRepository>(singletonCImpl, 45));
      this.provideChecklistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChecklistRepository>(singletonCImpl, 46));
      this.provideBreakTimeDaoProvider = DoubleCheck.provider(new SwitchingProvider<BreakTimeDao>(singletonCImpl, 48));
      this.provideBreakRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BreakTimeRepository>(singletonCImpl, 47));
      this.flicButtonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FlicButtonRepository>(singletonCImpl, 49));
      this.provideLWReportDaoProvider = DoubleCheck.provider(new SwitchingProvider<LWReportDao>(singletonCImpl, 51));
      this.provideLWReportDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<LWReportDataDao>(singletonCImpl, 52));
      this.provideLWReportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LWReportRepository>(singletonCImpl, 50));
      this.provideAttachmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentRepository>(singletonCImpl, 53));
      this.provideIncienceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IncidenceRepository>(singletonCImpl, 54));
      this.provideMediaSessionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaSessionFactory>(singletonCImpl, 55));
      this.providePlaybackStateFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackStateFactory>(singletonCImpl, 56));
    }

    /**
     * Fills the application's injected fields by delegating to injectJalsaNoApplication2.
     */
    @Override
    public void injectJalsaNoApplication(JalsaNoApplication application) {
      injectJalsaNoApplication2(application);
    }

    /**
     * Returns an empty set, so no binding contributes this flag and Hilt applies its default
     * handling of a fragment's getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton component. The retained-activity
     * component it makes needs a SavedStateHandleHolder before build().
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call. The resulting service component reads every binding from
     * this component, so services share the application's instances.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Broadcast receivers are injected straight from the singleton component, with no activity or
     * service component between. They can therefore receive only application-wide objects.
     */
    @Override
    public void injectConnectivityReceiver(ConnectivityReceiver receiver) {
      injectConnectivityReceiver2(receiver);
    }

    @Override
    public void injectHardButtonReceiver(HardButtonReceiver receiver) {
      injectHardButtonReceiver2(receiver);
    }

    @Override
    public void injectCyrusPTTSOSReceiver(CyrusPTTSOSReceiver receiver) {
      injectCyrusPTTSOSReceiver2(receiver);
    }

    @Override
    public void injectMTPTTSOSReceiver(MTPTTSOSReceiver receiver) {
      injectMTPTTSOSReceiver2(receiver);
    }

    @Override
    public void injectMTCameraReceiver(MTCameraReceiver receiver) {
      injectMTCameraReceiver2(receiver);
    }

    @Override
    public void injectMTSonimPTTReceiver(MTSonimPTTReceiver receiver) {
      injectMTSonimPTTReceiver2(receiver);
    }

    @Override
    public void injectPTTBroadcastReceiver(PTTBroadcastReceiver receiver) {
      injectPTTBroadcastReceiver2(receiver);
    }

    @Override
    public void injectRingerModeReceiver(RingerModeReceiver receiver) {
      injectRingerModeReceiver2(receiver);
    }

    @Override
    public void injectSubLcdReceiver(SubLcdReceiver receiver) {
      injectSubLcdReceiver2(receiver);
    }

    /**
     * Goes to the address-book module's factory with the Context and the shared SimpleEventBus on
     * every call. No field caches the result, so each of the two archiver API builders below makes
     * its own call.
     */
    private IArchiverApiProvider iArchiverApiProvider() {
      return AddressBookModule_ProvideArchiverApiProviderFactory.provideArchiverApiProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), simpleEventBusProvider.get());
    }

    /**
     * Builds a new AddressBookArchiverApi per call. It is reached only when binding 39 first
     * builds the AddressBookRoomRepo, and that repo is then cached by bindAddressBookRepoProvider.
     */
    private AddressBookArchiverApi addressBookArchiverApi() {
      return new AddressBookArchiverApi(iArchiverApiProvider());
    }

    /**
     * Builds a new UserNameArchiverApi per call. Only userPrefsRepo() uses it.
     */
    private UserNameArchiverApi userNameArchiverApi() {
      return new UserNameArchiverApi(iArchiverApiProvider());
    }

    /**
     * Builds a UserPrefsRepo on each call from a fresh UserNameArchiverApi and the shared
     * SharedPreferences. The repo itself is not cached anywhere in this component.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(userNameArchiverApi(), provideSharedPreferencesProvider.get());
    }

    /**
     * Writes eleven fields into the application, each from a cached provider. The application thus
     * holds the same instances as the receivers, services and screens injected later. The calls
     * run in order, and each get() builds its object on the first request, so the first call alone
     * creates the whole WorkManager factory chain.
     */
    @CanIgnoreReturnValue
    private JalsaNoApplication injectJalsaNoApplication2(
        JalsaNoApplication instance) {
      // Trace: provideWorkerFactoryConfigProvider.get() runs case 0 and then case 1, which builds
      // the database, GraphQLClient, ShiftRepository, RequestRepository, Gson, preferences, timer
      // client and the mission, report, time-sheet, calendar and lone-worker repositories. The
      // later gets for the shift repository, request repository, GraphQL client, preferences and
      // timer client then return those cached objects.
      JalsaNoApplication_MembersInjector.injectWorkerConfiguration(instance, provideWorkerFactoryConfigProvider.get());
      JalsaNoApplication_MembersInjector.injectShiftRepository(instance, provideShiftRepositoryProvider.get());
      JalsaNoApplication_MembersInjector.injectRequestRepository(instance, requestRepositoryProvider.get());
      // RequestTypeRepository (id 28) is not needed by the worker factory. It and its DAO (id 29)
      // are first built here.
      JalsaNoApplication_MembersInjector.injectRequestTypeRepository(instance, requestTypeRepositoryProvider.get());
      JalsaNoApplication_MembersInjector.injectGraphQLClient(instance, provideGraphqlClassProvider.get());
      JalsaNoApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      JalsaNoApplication_MembersInjector.injectWfmAuthManager(instance, wfmAuthManagerProvider.get());
      JalsaNoApplication_MembersInjector.injectTimerTTClient(instance, timerClientProvider.get());
      // On first use this builds ButtonMappingDatabase, its DAO and ButtonMappingRepository. The
      // ButtonEventDispatcher on the next line reuses that same repository and also creates the
      // application CoroutineScope.
      JalsaNoApplication_MembersInjector.injectPttButtonServiceManager(instance, pttButtonServiceManagerProvider.get());
      JalsaNoApplication_MembersInjector.injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
      // Resolving ILogWriter builds the LogWriter (id 37), which pulls the cached ILogUploadApi.
      // The first call therefore creates both objects.
      JalsaNoApplication_MembersInjector.injectLogWriter(instance, bindLogWriterProvider.get());
      return instance;
    }

    /**
     * ConnectivityReceiver gets only the shared SharedPreferences instance, the same one the
     * application holds.
     */
    @CanIgnoreReturnValue
    private ConnectivityReceiver injectConnectivityReceiver2(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Writes the shared preferences and the shared dispatcher. It is the only receiver in this
     * component that gets more than SharedPreferences.
     */
    @CanIgnoreReturnValue
    private HardButtonReceiver injectHardButtonReceiver2(HardButtonReceiver instance) {
      HardButtonReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      // HardButtonReceiver holds the same ButtonEventDispatcher instance as the application, the
      // services and JalsaNoMain.
      HardButtonReceiver_MembersInjector.injectButtonEventDispatcher(instance, buttonEventDispatcherProvider.get());
      return instance;
    }

    /**
     * Like most receiver injectors here, this writes only the shared SharedPreferences. The
     * MTPTTSOS, camera, Sonim, PTT broadcast, ringer-mode and sub-LCD receiver injectors below do
     * the same.
     */
    @CanIgnoreReturnValue
    private CyrusPTTSOSReceiver injectCyrusPTTSOSReceiver2(CyrusPTTSOSReceiver instance) {
      CyrusPTTSOSReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MTPTTSOSReceiver injectMTPTTSOSReceiver2(MTPTTSOSReceiver instance) {
      MTPTTSOSReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MTCameraReceiver injectMTCameraReceiver2(MTCameraReceiver instance) {
      MTCameraReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MTSonimPTTReceiver injectMTSonimPTTReceiver2(MTSonimPTTReceiver instance) {
      MTSonimPTTReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PTTBroadcastReceiver injectPTTBroadcastReceiver2(PTTBroadcastReceiver instance) {
      PTTBroadcastReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RingerModeReceiver injectRingerModeReceiver2(RingerModeReceiver instance) {
      RingerModeReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubLcdReceiver injectSubLcdReceiver2(SubLcdReceiver instance) {
      SubLcdReceiver_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Builds any singleton binding on demand from an integer id, so one class serves all 57
     * bindings instead of one factory class each. Every instance is wrapped in DoubleCheck, either
     * directly or through a bind field. Its get() therefore runs once per component, unless
     * construction throws: a failed creation is not cached and is tried again on the next request.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the switch case this provider runs. It is fixed at construction and must lie
       * between 0 and 56.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Resolves dependencies through singletonCImpl's cached fields, so a case that needs another
       * binding runs that binding's own case the first time. The casts are unchecked, so a
       * mismatch between a field's type and its id appears only where the result is used.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          // Depends on id 1 alone. How the Configuration is assembled around the factory is left
          // to the module's factory method.
          case 0: // androidx.work.Configuration 
          return (T) DependencyInjector_ProvideWorkerFactoryConfigFactory.provideWorkerFactoryConfig(singletonCImpl.workManagerServiceBaseFactoryProvider.get());

          // Built by its constructor, not through a module method. Its thirteen arguments are the
          // Application, database, GraphQL client, Gson, preferences, timer client and seven
          // repositories, all read from cached fields.
          case 1: // com.JalsaNo.sync.workmanager.WorkManagerServiceBaseFactory 
          return (T) new WorkManagerServiceBaseFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideGraphqlClassProvider.get(), singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.requestRepositoryProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideReportRepositoryProvider.get(), singletonCImpl.provideTimeSheetRepositoryProvider.get(), singletonCImpl.provideCalendarRepositoryProvider.get(), singletonCImpl.provideLoneWorkerRepositoryProvider.get());

          // Built from the Application. Every DAO case below except the button-mapping DAO reads
          // this single database.
          case 2: // com.JalsaNo.DB.ptt_new.PttNewDatabase 
          return (T) DependencyInjector_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Needs UrlInterceptor (id 4) and OkHttpClient (id 6). The client it gets already
          // contains that same interceptor.
          case 3: // com.JalsaNo.graphql_client.GraphQLClient 
          return (T) DependencyInjector_ProvideGraphqlClassFactory.provideGraphqlClass(singletonCImpl.provideUrlInterceptorProvider.get(), singletonCImpl.provideOkHttpProvider.get());

          // Needs only SharedPreferences (id 5). GraphQLClient and OkHttpClient both wait on this
          // case the first time either of them is requested.
          case 4: // com.JalsaNo.graphql_client.UrlInterceptor 
          return (T) DependencyInjector_ProvideUrlInterceptorFactory.provideUrlInterceptor(singletonCImpl.provideSharedPreferencesProvider.get());

          case 5: // android.content.SharedPreferences 
          return (T) DependencyInjector_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // The client is built around the same UrlInterceptor that case 3 also passes to
          // GraphQLClient on its own.
          case 6: // okhttp3.OkHttpClient 
          return (T) DependencyInjector_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.provideUrlInterceptorProvider.get(), singletonCImpl.provideHttpLoggerProvider.get());

          // Takes no arguments, so its configuration is fixed inside the module method.
          case 7: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) DependencyInjector_ProvideHttpLoggerFactory.provideHttpLogger();

          // Besides its own DAOs, ShiftRepository depends on MissionRepository (id 10), so the
          // first shift request builds the mission repository too. MissionRepository does not
          // depend back on ShiftRepository, so no cycle arises.
          case 8: // com.JalsaNo.Repository.shift.ShiftRepository 
          return (T) DependencyInjector_ProvideShiftRepositoryFactory.provideShiftRepository(singletonCImpl.provideShiftDaoProvider.get(), singletonCImpl.provideGraphqlClassProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideIncidenceDaoProvider.get(), singletonCImpl.provideAttachmentsDaoProvider.get());

          case 9: // com.JalsaNo.DB.ptt_new.dao.ShiftDao 
          return (T) DependencyInjector_ProvideShiftDaoFactory.provideShiftDao(singletonCImpl.provideDatabaseProvider.get());

          // Takes thirteen arguments: nine DAOs from the shared database plus the Application,
          // preferences, timer client and Gson.
          case 10: // com.JalsaNo.Repository.mission.MissionRepository 
          return (T) DependencyInjector_ProvideMissionRepositoryFactory.provideMissionRepository(singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideCheckListDaoProvider.get(), singletonCImpl.provideQuestionsDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideShiftDaoProvider.get(), singletonCImpl.provideDataDaoProvider.get(), singletonCImpl.provideAttachmentsDaoProvider.get(), singletonCImpl.provideIncidenceDaoProvider.get());

          case 11: // com.JalsaNo.DB.ptt_new.dao.MissionDao 
          return (T) DependencyInjector_ProvideMissionsDaoFactory.provideMissionsDao(singletonCImpl.provideDatabaseProvider.get());

          case 12: // com.JalsaNo.DB.ptt_new.dao.CheckListDao 
          return (T) DependencyInjector_ProvideCheckListDaoFactory.provideCheckListDao(singletonCImpl.provideDatabaseProvider.get());

          case 13: // com.JalsaNo.DB.ptt_new.dao.QuestionsDao 
          return (T) DependencyInjector_ProvideQuestionsDaoFactory.provideQuestionsDao(singletonCImpl.provideDatabaseProvider.get());

          case 14: // com.JalsaNo.DB.ptt_new.dao.EventSyncDao 
          return (T) DependencyInjector_ProvideEventSyncDaoFactory.provideEventSyncDao(singletonCImpl.provideDatabaseProvider.get());

          // Built from the Application only, then reused by every case that lists it.
          case 15: // com.JalsaNo.truetime.TimerTTClient 
          return (T) DependencyInjector_TimerClientFactory.timerClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.google.gson.Gson 
          return (T) DependencyInjector_ProvideGsonFactory.provideGson();

          case 17: // com.JalsaNo.DB.ptt_new.dao.ReportDao 
          return (T) DependencyInjector_ProvideReportDaoFactory.provideReportDao(singletonCImpl.provideDatabaseProvider.get());

          case 18: // com.JalsaNo.DB.ptt_new.dao.DataDao 
          return (T) DependencyInjector_ProvideDataDaoFactory.provideDataDao(singletonCImpl.provideDatabaseProvider.get());

          case 19: // com.JalsaNo.DB.ptt_new.dao.AttachmentsDao 
          return (T) DependencyInjector_ProvideAttachmentsDaoFactory.provideAttachmentsDao(singletonCImpl.provideDatabaseProvider.get());

          case 20: // com.JalsaNo.DB.ptt_new.dao.IncidenceDao 
          return (T) DependencyInjector_ProvideIncidenceDaoFactory.provideIncidenceDao(singletonCImpl.provideDatabaseProvider.get());

          // Built by its constructor. It shares the event-sync DAO, preferences and timer client
          // with the other repositories.
          case 21: // com.JalsaNo.Repository.request.RequestRepository 
          return (T) new RequestRepository(singletonCImpl.provideRequestDaoProvider.get(), singletonCImpl.provideRequestDataDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get());

          case 22: // com.JalsaNo.DB.ptt_new.dao.RequestDao 
          return (T) DependencyInjector_ProvideRequestDaoFactory.provideRequestDao(singletonCImpl.provideDatabaseProvider.get());

          case 23: // com.JalsaNo.DB.ptt_new.dao.RequestDataDao 
          return (T) DependencyInjector_ProvideRequestDataDaoFactory.provideRequestDataDao(singletonCImpl.provideDatabaseProvider.get());

          case 24: // com.JalsaNo.Repository.report.ReportRepository 
          return (T) DependencyInjector_ProvideReportRepositoryFactory.provideReportRepository(singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideDataDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideDatabaseProvider.get());

          // Cases 25 to 27 (time-sheet, calendar and lone-worker repositories) take the same three
          // inputs: the Application plus the mission and report DAOs.
          case 25: // com.JalsaNo.Repository.timesheet.TimeSheetRepository 
          return (T) DependencyInjector_ProvideTimeSheetRepositoryFactory.provideTimeSheetRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get());

          case 26: // com.JalsaNo.Repository.calendar.CalendarRepository 
          return (T) DependencyInjector_ProvideCalendarRepositoryFactory.provideCalendarRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get());

          case 27: // com.JalsaNo.Repository.lw.LoneWorkerRepository 
          return (T) DependencyInjector_ProvideLoneWorkerRepositoryFactory.provideLoneWorkerRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get());

          // Takes only its DAO (id 29) and the Application. Apart from the application, only
          // RequestViewModel reads it.
          case 28: // com.JalsaNo.Repository.request.RequestTypeRepository 
          return (T) new RequestTypeRepository(singletonCImpl.provideRequestTypeDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 29: // com.JalsaNo.DB.ptt_new.dao.RequestTypeDao 
          return (T) DependencyInjector_ProvideRequestTypeDaoFactory.provideRequestTypeDao(singletonCImpl.provideDatabaseProvider.get());

          // Built from preferences and the Application. In this component it is injected only into
          // the application object.
          case 30: // com.JalsaNo.Manager.WfmAuthManager 
          return (T) new WfmAuthManager(singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // PttButtonServiceManager and ButtonEventDispatcher (case 35) both hold the same
          // ButtonMappingRepository object from case 32.
          case 31: // com.JalsaNo.Manager.PttButtonServiceManager 
          return (T) new PttButtonServiceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.buttonMappingRepositoryProvider.get());

          case 32: // com.JalsaNo.Repository.ButtonMappingRepository 
          return (T) new ButtonMappingRepository(singletonCImpl.provideButtonMappingDaoProvider.get());

          case 33: // com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao 
          return (T) DependencyInjector_ProvideButtonMappingDaoFactory.provideButtonMappingDao(singletonCImpl.provideButtonMappingDatabaseProvider.get());

          // A database kept apart from PttNewDatabase. Only the button-mapping DAO is taken from
          // it.
          case 34: // com.JalsaNo.DB.button_mapping.ButtonMappingDatabase 
          return (T) DependencyInjector_ProvideButtonMappingDatabaseFactory.provideButtonMappingDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Needs the application CoroutineScope (id 36), which is built here on first use if
          // nothing has asked for it yet.
          case 35: // com.JalsaNo.Manager.ButtonEventDispatcher 
          return (T) new ButtonEventDispatcher(singletonCImpl.buttonMappingRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());

          // The main dispatcher is fetched from its factory here and passed to the scope factory.
          // The scope is then cached, so the dispatcher is fetched once per component.
          case 36: // kotlinx.coroutines.CoroutineScope 
          return (T) DependencyInjector_ProvideApplicationScopeFactory.provideApplicationScope(DependencyInjector_ProvideMainDispatcherFactory.provideMainDispatcher());

          // Reads bindLogUploadApiProvider rather than id 38, so LogWriter receives the cached
          // ILogUploadApi.
          case 37: // com.JalsaNo.logs.LogWriter 
          return (T) new LogWriter(singletonCImpl.bindLogUploadApiProvider.get());

          // Has no dependencies. A new object comes each time this case runs, but
          // bindLogUploadApiProvider lets it run only once.
          case 38: // com.JalsaNo.api.LogUploadFakeApi 
          return (T) new LogUploadFakeApi();

          // Calls the private addressBookArchiverApi() factory, so the repo gets its own archiver
          // API object. The database comes from the cached id 41.
          case 39: // com.JalsaNo.repo.AddressBookRoomRepo 
          return (T) new AddressBookRoomRepo(singletonCImpl.addressBookArchiverApi(), singletonCImpl.provideAddressBookDatabaseProvider.get());

          // Cached, so the bus JalsaNoMain holds is the same one passed into each archiver API
          // provider.
          case 40: // com.JalsaNo.Main.ArchiverPackage.SimpleEventBus 
          return (T) new SimpleEventBus();

          // Uses the Context rather than the Application, and goes through the address-book module
          // instead of the main dependency module.
          case 41: // com.JalsaNo.DB.addressbook.AddressBookDatabase 
          return (T) AddressBookModule_ProvideAddressBookDatabaseFactory.provideAddressBookDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Cached, so MTService and JalsaNoMain receive this same instance.
          case 42: // com.JalsaNo.Main.BurstOperations 
          return (T) CallLogModule_ProvideBurstOperationsFactory.provideBurstOperations(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Holds the same ButtonMappingRepository as cases 31 and 35, so conflict checks look at
          // the repository object the dispatcher uses.
          case 43: // com.JalsaNo.Manager.ButtonMappingConflictDetector 
          return (T) new ButtonMappingConflictDetector(singletonCImpl.buttonMappingRepositoryProvider.get());

          // Its thirteen arguments are the same set as case 10 in another order. The result is
          // still a separate object from whatever case 10's factory returns.
          case 44: // com.JalsaNo.Repository.mission.MissionRepositoryImpl 
          return (T) new MissionRepositoryImpl(singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideCheckListDaoProvider.get(), singletonCImpl.provideQuestionsDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideShiftDaoProvider.get(), singletonCImpl.provideDataDaoProvider.get(), singletonCImpl.provideAttachmentsDaoProvider.get(), singletonCImpl.provideIncidenceDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          // A new API object is created inside this case and passed in. Because the result is
          // cached, that happens once per component.
          case 45: // com.JalsaNo.Repository.classifyicons.ClassifyIconsRepository 
          return (T) DependencyInjector_ProvideClassifyIconsRepositoryFactory.provideClassifyIconsRepository(new API(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Shares the GraphQL client with ShiftRepository and the worker factory, and reads the
          // questions and checklist DAOs together with the report, mission and event-sync DAOs.
          case 46: // com.JalsaNo.Repository.checklist.ChecklistRepository 
          return (T) DependencyInjector_ProvideChecklistRepositoryFactory.provideChecklistRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideGraphqlClassProvider.get(), singletonCImpl.provideQuestionsDaoProvider.get(), singletonCImpl.provideCheckListDaoProvider.get(), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.timerClientProvider.get());

          case 47: // com.JalsaNo.Repository.breaktime.BreakTimeRepository 
          return (T) DependencyInjector_ProvideBreakRepositoryFactory.provideBreakRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBreakTimeDaoProvider.get(), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideReportDaoProvider.get());

          case 48: // com.JalsaNo.DB.ptt_new.dao.BreakTimeDao 
          return (T) DependencyInjector_ProvideBreakTimeDaoFactory.provideBreakTimeDao(singletonCImpl.provideDatabaseProvider.get());

          // Built from the Application alone. Only FlickButtonViewModel (ViewModel id 4) reads it.
          case 49: // com.JalsaNo.Main.ui.model.FlicButtonRepository 
          return (T) new FlicButtonRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Uses its own two DAOs (ids 51 and 52) plus the shared report and mission DAOs.
          case 50: // com.JalsaNo.Repository.report.LWReportRepository 
          return (T) DependencyInjector_ProvideLWReportRepositoryFactory.provideLWReportRepository(singletonCImpl.provideLWReportDaoProvider.get(), singletonCImpl.provideLWReportDataDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get());

          case 51: // com.JalsaNo.DB.ptt_new.dao.LWReportDao 
          return (T) DependencyInjector_ProvideLWReportDaoFactory.provideLWReportDao(singletonCImpl.provideDatabaseProvider.get());

          case 52: // com.JalsaNo.DB.ptt_new.dao.LWReportDataDao 
          return (T) DependencyInjector_ProvideLWReportDataDaoFactory.provideLWReportDataDao(singletonCImpl.provideDatabaseProvider.get());

          case 53: // com.JalsaNo.Repository.attachment.AttachmentRepository 
          return (T) DependencyInjector_ProvideAttachmentRepositoryFactory.provideAttachmentRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAttachmentsDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get(), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get());

          case 54: // com.JalsaNo.Repository.incidence.IncidenceRepository 
          return (T) DependencyInjector_ProvideIncienceRepositoryFactory.provideIncienceRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideIncidenceDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideReportDaoProvider.get());

          // Cases 55 and 56 take no arguments. Their cached results are injected only into
          // PttMediaButtonService.
          case 55: // com.JalsaNo.Main.media.MediaSessionFactory 
          return (T) DependencyInjector_ProvideMediaSessionFactoryFactory.provideMediaSessionFactory();

          case 56: // com.JalsaNo.Main.media.PlaybackStateFactory 
          return (T) DependencyInjector_ProvidePlaybackStateFactoryFactory.providePlaybackStateFactory();

          // Reached only if a SwitchingProvider is created with an id outside 0 to 56. It throws
          // an AssertionError that carries the id, rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component for a retained activity. Its only input is the SavedStateHandleHolder,
   * which is checked for null when set and required again at build().
   */
  public static final class ActivityRetainedCBuilder implements JalsaNoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if savedStateHandleHolder was never set. The new component
     * receives the same singletonCImpl as every other child.
     */
    @Override
    public JalsaNoApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds the service component. The Service it requires is checked for null when set and again
   * at build().
   */
  public static final class ServiceCBuilder implements JalsaNoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JalsaNoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the component for a view hosted in a fragment. It carries the whole chain of parents
   * (singleton, retained activity, activity and fragment), so the new component can reach each
   * scope.
   */
  public static final class ViewWithFragmentCBuilder implements JalsaNoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires a non-null View; without one, build() throws IllegalStateException.
     */
    @Override
    public JalsaNoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same as ViewWithFragmentCBuilder, but for a view attached directly to an activity, so it has
   * no fragment parent.
   */
  public static final class ViewCBuilder implements JalsaNoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalsaNoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a fragment component under one activity component. That activity link is what lets the
   * fragment reuse the activity's ViewModel factory.
   */
  public static final class FragmentCBuilder implements JalsaNoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JalsaNoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds one ViewModel component. It is parented to the retained-activity component rather than
   * to an activity, and it needs both a SavedStateHandle and a ViewModelLifecycle.
   */
  public static final class ViewModelCBuilder implements JalsaNoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public JalsaNoApplication_HiltComponents.ViewModelC build() {
      // Both inputs are checked in this order, so a builder missing both reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds an activity component for one Activity under a retained-activity component.
   */
  public static final class ActivityCBuilder implements JalsaNoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JalsaNoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Service component. It keeps only the singleton reference, so every service injected here
   * receives application-wide instances.
   */
  public static final class ServiceCImpl extends JalsaNoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMTService(MTService service) {
      injectMTService2(service);
    }

    @Override
    public void injectPttAccessibilityService(PttAccessibilityService service) {
      injectPttAccessibilityService2(service);
    }

    @Override
    public void injectPttMediaButtonService(PttMediaButtonService service) {
      injectPttMediaButtonService2(service);
    }

    /**
     * Writes seven fields from singleton providers. MTService's URL interceptor is the same one
     * built into the OkHttpClient and GraphQLClient bindings.
     */
    @CanIgnoreReturnValue
    private MTService injectMTService2(MTService instance) {
      MTService_MembersInjector.injectWfmURLInterceptor(instance, singletonCImpl.provideUrlInterceptorProvider.get());
      MTService_MembersInjector.injectShiftRepository(instance, singletonCImpl.provideShiftRepositoryProvider.get());
      MTService_MembersInjector.injectPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      MTService_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      MTService_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      // MTService receives IAddressBookRepo through the cached bind provider. It is the same
      // AddressBookRoomRepo that JalsaNoMain receives.
      MTService_MembersInjector.injectAddressBookRepo(instance, singletonCImpl.bindAddressBookRepoProvider.get());
      MTService_MembersInjector.injectBurstOperations(instance, singletonCImpl.provideBurstOperationsProvider.get());
      return instance;
    }

    /**
     * Only the dispatcher is injected. It is the same ButtonEventDispatcher that
     * PttMediaButtonService and the application hold.
     */
    @CanIgnoreReturnValue
    private PttAccessibilityService injectPttAccessibilityService2(
        PttAccessibilityService instance) {
      PttAccessibilityService_MembersInjector.injectButtonEventDispatcher(instance, singletonCImpl.buttonEventDispatcherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PttMediaButtonService injectPttMediaButtonService2(PttMediaButtonService instance) {
      PttMediaButtonService_MembersInjector.injectButtonEventDispatcher(instance, singletonCImpl.buttonEventDispatcherProvider.get());
      PttMediaButtonService_MembersInjector.injectMediaSessionFactory(instance, singletonCImpl.provideMediaSessionFactoryProvider.get());
      PttMediaButtonService_MembersInjector.injectPlaybackStateFactory(instance, singletonCImpl.providePlaybackStateFactoryProvider.get());
      // The service scope is the application-wide CoroutineScope (id 36), not one made for this
      // service. It is the same object ButtonEventDispatcher was constructed with, so cancelling
      // it here reaches that shared scope.
      PttMediaButtonService_MembersInjector.injectServiceScope(instance, singletonCImpl.provideApplicationScopeProvider.get());
      return instance;
    }
  }

  /**
   * Links a fragment-hosted view to its four parent components. No injection happens in this
   * class.
   */
  public static final class ViewWithFragmentCImpl extends JalsaNoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Links an activity-hosted view to its three parent components. No injection happens in this
   * class.
   */
  public static final class ViewCImpl extends JalsaNoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment component. Every fragment and dialog field comes from singletonCImpl, so all
   * fragments share the same preferences, timer client and repositories.
   */
  public static final class FragmentCImpl extends JalsaNoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels are created through the same
     * key map and builder pattern as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along, so views inside the fragment can reach fragment-scoped
     * parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectApkInstallPermissionDialog(ApkInstallPermissionDialog dialog) {
      injectApkInstallPermissionDialog2(dialog);
    }

    /**
     * The body is empty because nothing is written into ClassifyIconDialog here. The other empty
     * inject methods in this component follow the same pattern.
     */
    @Override
    public void injectClassifyIconDialog(ClassifyIconDialog dialog) {
    }

    @Override
    public void injectFlicSetUpFragment(FlicSetUpFragment fragment) {
    }

    @Override
    public void injectImageCameraFragment(ImageCameraFragment fragment) {
      injectImageCameraFragment2(fragment);
    }

    @Override
    public void injectLoneWorkerAlertDialog(LoneWorkerAlertDialog dialog) {
    }

    @Override
    public void injectLoneWorkerFragment(LoneWorkerFragment fragment) {
    }

    @Override
    public void injectLoneWorkerInfoDialogFragment(LoneWorkerInfoDialogFragment fragment) {
    }

    @Override
    public void injectLoneWorkerReportDialogFragment(LoneWorkerReportDialogFragment fragment) {
      injectLoneWorkerReportDialogFragment2(fragment);
    }

    @Override
    public void injectMapFragment(MapFragment fragment) {
      injectMapFragment2(fragment);
    }

    @Override
    public void injectTaskListBottomSheetFragment(TaskListBottomSheetFragment fragment) {
      injectTaskListBottomSheetFragment2(fragment);
    }

    @Override
    public void injectVideoCameraFragment(VideoCameraFragment fragment) {
    }

    @Override
    public void injectWFMAudioDialog(WFMAudioDialog dialog) {
      injectWFMAudioDialog2(dialog);
    }

    @Override
    public void injectWFMBurstReportDialog(WFMBurstReportDialog dialog) {
      injectWFMBurstReportDialog2(dialog);
    }

    @Override
    public void injectWFMClockInOutFragment(WFMClockInOutFragment fragment) {
      injectWFMClockInOutFragment2(fragment);
    }

    @Override
    public void injectWFMDayViewFragment(WFMDayViewFragment fragment) {
      injectWFMDayViewFragment2(fragment);
    }

    @Override
    public void injectWFMLogbookDashboardFragment(WFMLogbookDashboardFragment fragment) {
      injectWFMLogbookDashboardFragment2(fragment);
    }

    @Override
    public void injectWFMMapDialog(WFMMapDialog dialog) {
      injectWFMMapDialog2(dialog);
    }

    @Override
    public void injectWFMMissionChecklistBottomSheetFragment(
        WFMMissionChecklistBottomSheetFragment fragment) {
    }

    @Override
    public void injectWFMMissionDetailFragment(WFMMissionDetailFragment fragment) {
      injectWFMMissionDetailFragment2(fragment);
    }

    @Override
    public void injectWFMMissionListFragment(WFMMissionListFragment fragment) {
      injectWFMMissionListFragment2(fragment);
    }

    @Override
    public void injectWFMMonthViewFragment(WFMMonthViewFragment fragment) {
      injectWFMMonthViewFragment2(fragment);
    }

    @Override
    public void injectWFMReportFragment(WFMReportFragment fragment) {
      injectWFMReportFragment2(fragment);
    }

    @Override
    public void injectWFMReportListFragment(WFMReportListFragment fragment) {
    }

    @Override
    public void injectWFMRequestDetailFragment(WFMRequestDetailFragment fragment) {
      injectWFMRequestDetailFragment2(fragment);
    }

    @Override
    public void injectWFMRequestListFragment(WFMRequestListFragment fragment) {
      injectWFMRequestListFragment2(fragment);
    }

    @Override
    public void injectWFMShiftAssignmentBottomSheetFragment(
        WFMShiftAssignmentBottomSheetFragment fragment) {
      injectWFMShiftAssignmentBottomSheetFragment2(fragment);
    }

    @Override
    public void injectWFMSignInFragment(WFMSignInFragment fragment) {
      injectWFMSignInFragment2(fragment);
    }

    @Override
    public void injectWFMWeekViewFragment(WFMWeekViewFragment fragment) {
      injectWFMWeekViewFragment2(fragment);
    }

    @Override
    public void injectWFmTimeSheetDetailFragment(WFmTimeSheetDetailFragment fragment) {
      injectWFmTimeSheetDetailFragment2(fragment);
    }

    @Override
    public void injectWFmTimeSheetFragment(WFmTimeSheetFragment fragment) {
    }

    @CanIgnoreReturnValue
    private ApkInstallPermissionDialog injectApkInstallPermissionDialog2(
        ApkInstallPermissionDialog instance) {
      ApkInstallPermissionDialog_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImageCameraFragment injectImageCameraFragment2(ImageCameraFragment instance) {
      ImageCameraFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerReportDialogFragment injectLoneWorkerReportDialogFragment2(
        LoneWorkerReportDialogFragment instance) {
      LoneWorkerReportDialogFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MapFragment injectMapFragment2(MapFragment instance) {
      MapFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TaskListBottomSheetFragment injectTaskListBottomSheetFragment2(
        TaskListBottomSheetFragment instance) {
      TaskListBottomSheetFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMAudioDialog injectWFMAudioDialog2(WFMAudioDialog instance) {
      WFMAudioDialog_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      WFMAudioDialog_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * Writes five fields. The shift repository and GraphQL client are the same singletons the
     * application and worker factory use.
     */
    @CanIgnoreReturnValue
    private WFMBurstReportDialog injectWFMBurstReportDialog2(WFMBurstReportDialog instance) {
      WFMBurstReportDialog_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      WFMBurstReportDialog_MembersInjector.injectShiftRepository(instance, singletonCImpl.provideShiftRepositoryProvider.get());
      WFMBurstReportDialog_MembersInjector.injectGraphQLClient(instance, singletonCImpl.provideGraphqlClassProvider.get());
      WFMBurstReportDialog_MembersInjector.injectTtClient(instance, singletonCImpl.timerClientProvider.get());
      WFMBurstReportDialog_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMClockInOutFragment injectWFMClockInOutFragment2(WFMClockInOutFragment instance) {
      WFMClockInOutFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      WFMClockInOutFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMDayViewFragment injectWFMDayViewFragment2(WFMDayViewFragment instance) {
      WFMDayViewFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      WFMDayViewFragment_MembersInjector.injectTtClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMLogbookDashboardFragment injectWFMLogbookDashboardFragment2(
        WFMLogbookDashboardFragment instance) {
      WFMLogbookDashboardFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMMapDialog injectWFMMapDialog2(WFMMapDialog instance) {
      WFMMapDialog_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMMissionDetailFragment injectWFMMissionDetailFragment2(
        WFMMissionDetailFragment instance) {
      WFMMissionDetailFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMMissionListFragment injectWFMMissionListFragment2(WFMMissionListFragment instance) {
      WFMMissionListFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      WFMMissionListFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMMonthViewFragment injectWFMMonthViewFragment2(WFMMonthViewFragment instance) {
      WFMMonthViewFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      WFMMonthViewFragment_MembersInjector.injectTtClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMReportFragment injectWFMReportFragment2(WFMReportFragment instance) {
      WFMReportFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMRequestDetailFragment injectWFMRequestDetailFragment2(
        WFMRequestDetailFragment instance) {
      WFMRequestDetailFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      WFMRequestDetailFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMRequestListFragment injectWFMRequestListFragment2(WFMRequestListFragment instance) {
      WFMRequestListFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * This fragment gets ShiftRepository and the separately built MissionRepositoryImpl (id 44),
     * not the MissionRepository from id 10.
     */
    @CanIgnoreReturnValue
    private WFMShiftAssignmentBottomSheetFragment injectWFMShiftAssignmentBottomSheetFragment2(
        WFMShiftAssignmentBottomSheetFragment instance) {
      WFMShiftAssignmentBottomSheetFragment_MembersInjector.injectShiftRepository(instance, singletonCImpl.provideShiftRepositoryProvider.get());
      WFMShiftAssignmentBottomSheetFragment_MembersInjector.injectMissionRepositoryImpl(instance, singletonCImpl.missionRepositoryImplProvider.get());
      WFMShiftAssignmentBottomSheetFragment_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMSignInFragment injectWFMSignInFragment2(WFMSignInFragment instance) {
      WFMSignInFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFMWeekViewFragment injectWFMWeekViewFragment2(WFMWeekViewFragment instance) {
      WFMWeekViewFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      WFMWeekViewFragment_MembersInjector.injectTtClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WFmTimeSheetDetailFragment injectWFmTimeSheetDetailFragment2(
        WFmTimeSheetDetailFragment instance) {
      WFmTimeSheetDetailFragment_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      return instance;
    }
  }

  /**
   * ViewModel component. Its providers are not wrapped in DoubleCheck, so each get() constructs a
   * new ViewModel. Keeping one instance per owner is left to the ViewModelStore that requests it.
   */
  public static final class ViewModelCImpl extends JalsaNoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One of twenty unscoped ViewModel providers, keyed by ids 0 to 19 in the SwitchingProvider
     * below.
     */
    private Provider<ButtonMappingViewModel> buttonMappingViewModelProvider;

    private Provider<ClassifyIconsViewModel> classifyIconsViewModelProvider;

    private Provider<ClockInOutViewModel> clockInOutViewModelProvider;

    private Provider<DashBoardViewModel> dashBoardViewModelProvider;

    private Provider<FlickButtonViewModel> flickButtonViewModelProvider;

    private Provider<LoneWorkerAlertViewModel> loneWorkerAlertViewModelProvider;

    private Provider<LoneWorkerInfoViewModel> loneWorkerInfoViewModelProvider;

    private Provider<LoneWorkerReportViewModel> loneWorkerReportViewModelProvider;

    private Provider<LoneWorkerViewModel> loneWorkerViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MissionCheckListViewModel> missionCheckListViewModelProvider;

    private Provider<MissionDetailViewModel> missionDetailViewModelProvider;

    private Provider<MissionListViewModel> missionListViewModelProvider;

    private Provider<MonthViewModel> monthViewModelProvider;

    private Provider<ReportListViewModel> reportListViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<RequestListViewModel> requestListViewModelProvider;

    private Provider<RequestViewModel> requestViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<TimeSheetViewModel> timeSheetViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds a new delete use case on each call, from the shared button-mapping repository,
     * service manager and dispatcher.
     */
    private DeleteButtonMappingUseCase deleteButtonMappingUseCase() {
      return new DeleteButtonMappingUseCase(singletonCImpl.buttonMappingRepositoryProvider.get(), singletonCImpl.pttButtonServiceManagerProvider.get(), singletonCImpl.buttonEventDispatcherProvider.get());
    }

    /**
     * Builds a new object per call that wraps only the shared ButtonMappingRepository.
     */
    private GetButtonMappingsUseCase getButtonMappingsUseCase() {
      return new GetButtonMappingsUseCase(singletonCImpl.buttonMappingRepositoryProvider.get());
    }

    /**
     * Like deleteButtonMappingUseCase, this builds a fresh object per call that wraps the shared
     * singletons.
     */
    private ToggleButtonMappingUseCase toggleButtonMappingUseCase() {
      return new ToggleButtonMappingUseCase(singletonCImpl.buttonMappingRepositoryProvider.get(), singletonCImpl.pttButtonServiceManagerProvider.get(), singletonCImpl.buttonEventDispatcherProvider.get());
    }

    /**
     * Assigns all twenty providers without building anything. Each provider's id must match its
     * field's ViewModel type in the switch below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.buttonMappingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.classifyIconsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.clockInOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.flickButtonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.loneWorkerAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.loneWorkerInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loneWorkerReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loneWorkerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.missionCheckListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.missionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.missionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.monthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.reportListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.requestListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.requestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.timeSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The keys must match
     * getViewModelKeys in ActivityCImpl. A renamed ViewModel class needs its string updated in
     * both maps, or lookup by that class will miss it.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20)
          .put("com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel", ((Provider) buttonMappingViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel", ((Provider) classifyIconsViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel", ((Provider) clockInOutViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.DashBoardViewModel", ((Provider) dashBoardViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel", ((Provider) flickButtonViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel", ((Provider) loneWorkerAlertViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel", ((Provider) loneWorkerInfoViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel", ((Provider) loneWorkerReportViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel", ((Provider) loneWorkerViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.MainActivityViewModel", ((Provider) mainActivityViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel", ((Provider) missionCheckListViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel", ((Provider) missionDetailViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.MissionListViewModel", ((Provider) missionListViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.MonthViewModel", ((Provider) monthViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.ReportListViewModel", ((Provider) reportListViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.ReportViewModel", ((Provider) reportViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.RequestListViewModel", ((Provider) requestListViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.RequestViewModel", ((Provider) requestViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.SignInViewModel", ((Provider) signInViewModelProvider))
          .put("com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel", ((Provider) timeSheetViewModelProvider)).build());
    }

    /**
     * Returns an empty map, because none of the twenty ViewModels here uses assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int PLACEHOLDER = 0;

      private LazyClassKeyProvider() {
      }
    }

    /**
     * Builds ViewModels by id. It reaches singleton bindings through singletonCImpl and the
     * use-case factories through viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Gets three fresh use cases per ViewModel, each wrapping the shared button-mapping
          // singletons.
          case 0: // com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel 
          return (T) new ButtonMappingViewModel(viewModelCImpl.getButtonMappingsUseCase(), viewModelCImpl.toggleButtonMappingUseCase(), viewModelCImpl.deleteButtonMappingUseCase());

          case 1: // com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel 
          return (T) new ClassifyIconsViewModel(singletonCImpl.provideClassifyIconsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel 
          return (T) new ClockInOutViewModel(singletonCImpl.provideShiftRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.JalsaNo.Main.ui.viemodels.DashBoardViewModel 
          // Takes seven inputs. The first DashBoardViewModel in a component also triggers creation
          // of the checklist and break-time repositories.
          return (T) new DashBoardViewModel(singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideChecklistRepositoryProvider.get(), singletonCImpl.provideBreakRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel 
          return (T) new FlickButtonViewModel(singletonCImpl.flicButtonRepositoryProvider.get());

          case 5: // com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel 
          return (T) new LoneWorkerAlertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get());

          case 6: // com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel 
          return (T) new LoneWorkerInfoViewModel(singletonCImpl.timerClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel 
          return (T) new LoneWorkerReportViewModel(singletonCImpl.provideLWReportRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel 
          return (T) new LoneWorkerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideLoneWorkerRepositoryProvider.get());

          case 9: // com.JalsaNo.Main.ui.viemodels.MainActivityViewModel 
          // Receives DAOs and repositories side by side: the event-sync, shift and mission DAOs
          // next to ShiftRepository and MissionRepository, all backed by the one shared database.
          return (T) new MainActivityViewModel(singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideEventSyncDaoProvider.get(), singletonCImpl.provideShiftDaoProvider.get(), singletonCImpl.provideMissionsDaoProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel 
          return (T) new MissionCheckListViewModel(singletonCImpl.provideChecklistRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11: // com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel 
          // Reads AttachmentRepository (id 53). In this component it is the only reader of that
          // repository.
          return (T) new MissionDetailViewModel(singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideReportRepositoryProvider.get(), singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideAttachmentRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.JalsaNo.Main.ui.viemodels.MissionListViewModel 
          return (T) new MissionListViewModel(singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideReportRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.JalsaNo.Main.ui.viemodels.MonthViewModel 
          return (T) new MonthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.provideReportRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), singletonCImpl.provideCalendarRepositoryProvider.get());

          case 14: // com.JalsaNo.Main.ui.viemodels.ReportListViewModel 
          return (T) new ReportListViewModel(singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.provideReportRepositoryProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.JalsaNo.Main.ui.viemodels.ReportViewModel 
          return (T) new ReportViewModel(singletonCImpl.provideReportRepositoryProvider.get(), singletonCImpl.provideMissionRepositoryProvider.get(), singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.provideIncienceRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.JalsaNo.Main.ui.viemodels.RequestListViewModel 
          return (T) new RequestListViewModel(singletonCImpl.requestRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.JalsaNo.Main.ui.viemodels.RequestViewModel 
          return (T) new RequestViewModel(singletonCImpl.requestRepositoryProvider.get(), singletonCImpl.requestTypeRepositoryProvider.get(), singletonCImpl.provideShiftRepositoryProvider.get(), singletonCImpl.timerClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.JalsaNo.Main.ui.viemodels.SignInViewModel 
          return (T) new SignInViewModel(singletonCImpl.provideShiftRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get());

          case 19: // com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel 
          return (T) new TimeSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTimeSheetRepositoryProvider.get());

          // Thrown for any id outside 0 to 19.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component. It holds the two parents it needs for building fragment, view and
   * ViewModel builders.
   */
  public static final class ActivityCImpl extends JalsaNoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call pairs the ViewModel key map with a new ViewModelCBuilder. Hilt's factory uses the
     * keys to decide whether a requested ViewModel class is one of these twenty.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Holds twenty keys, one per ViewModel, each value supplied by that class's KeyModule. This
     * key set must stay in step with getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20)
          .put("com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel", ButtonMappingViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel", ClassifyIconsViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel", ClockInOutViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.DashBoardViewModel", DashBoardViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel", FlickButtonViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel", LoneWorkerAlertViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel", LoneWorkerInfoViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel", LoneWorkerReportViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel", LoneWorkerViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.MainActivityViewModel", MainActivityViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel", MissionCheckListViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel", MissionDetailViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.MissionListViewModel", MissionListViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.MonthViewModel", MonthViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.ReportListViewModel", ReportListViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.ReportViewModel", ReportViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.RequestListViewModel", RequestListViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.RequestViewModel", RequestViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.SignInViewModel", SignInViewModel_HiltModules.KeyModule.provide())
          .put("com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel", TimeSheetViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new fragment builder per call, parented to this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectJalsaNoMain(JalsaNoMain main) {
      injectJalsaNoMain2(main);
    }

    @Override
    public void injectMTPermissionActivity(MTPermissionActivity activity) {
    }

    @Override
    public void injectTermsAndConditionActivity(TermsAndConditionActivity activity) {
      injectTermsAndConditionActivity2(activity);
    }

    @Override
    public void injectButtonMappingsActivity(ButtonMappingsActivity activity) {
      injectButtonMappingsActivity2(activity);
    }

    @Override
    public void injectButtonCaptureActivity(ButtonCaptureActivity activity) {
      injectButtonCaptureActivity2(activity);
    }

    /**
     * Builds a new AddressBookUpdateUseCase per call over the cached IAddressBookRepo and
     * preferences.
     */
    private AddressBookUpdateUseCase addressBookUpdateUseCase() {
      return new AddressBookUpdateUseCase(singletonCImpl.bindAddressBookRepoProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Builds a new MapButtonToPttUseCase per call. It combines the conflict detector, service
     * manager and dispatcher, which are all singletons over the same ButtonMappingRepository.
     */
    private MapButtonToPttUseCase mapButtonToPttUseCase() {
      return new MapButtonToPttUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.buttonMappingRepositoryProvider.get(), singletonCImpl.buttonMappingConflictDetectorProvider.get(), singletonCImpl.pttButtonServiceManagerProvider.get(), singletonCImpl.buttonEventDispatcherProvider.get());
    }

    /**
     * Writes eight fields. Every one except the address-book update use case and the user-prefs
     * repo is a cached singleton.
     */
    @CanIgnoreReturnValue
    private JalsaNoMain injectJalsaNoMain2(JalsaNoMain instance) {
      JalsaNoMain_MembersInjector.injectTimerTTClient(instance, singletonCImpl.timerClientProvider.get());
      JalsaNoMain_MembersInjector.injectButtonEventDispatcher(instance, singletonCImpl.buttonEventDispatcherProvider.get());
      JalsaNoMain_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      JalsaNoMain_MembersInjector.injectAddressBookRepo(instance, singletonCImpl.bindAddressBookRepoProvider.get());
      JalsaNoMain_MembersInjector.injectAddressBookUpdateUseCase(instance, addressBookUpdateUseCase());
      // Every injection of JalsaNoMain gets a new UserPrefsRepo. Two instances of the
      // activity never share one, although both read the same SharedPreferences.
      JalsaNoMain_MembersInjector.injectUserNamesRepo(instance, singletonCImpl.userPrefsRepo());
      JalsaNoMain_MembersInjector.injectEventBus(instance, singletonCImpl.simpleEventBusProvider.get());
      JalsaNoMain_MembersInjector.injectBurstOperations(instance, singletonCImpl.provideBurstOperationsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TermsAndConditionActivity injectTermsAndConditionActivity2(
        TermsAndConditionActivity instance) {
      TermsAndConditionActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * ButtonMappingsActivity gets its fields through PttBaseActivity's injector, which supplies
     * the dispatcher and preferences.
     */
    @CanIgnoreReturnValue
    private ButtonMappingsActivity injectButtonMappingsActivity2(ButtonMappingsActivity instance) {
      PttBaseActivity_MembersInjector.injectButtonEventDispatcher(instance, singletonCImpl.buttonEventDispatcherProvider.get());
      PttBaseActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Only the mapping use case is injected, freshly built by mapButtonToPttUseCase().
     */
    @CanIgnoreReturnValue
    private ButtonCaptureActivity injectButtonCaptureActivity2(ButtonCaptureActivity instance) {
      ButtonCaptureActivity_MembersInjector.injectMapButtonUseCase(instance, mapButtonToPttUseCase());
      return instance;
    }

    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int PLACEHOLDER = 0;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Component that outlives configuration changes of an activity. It caches one
   * ActivityRetainedLifecycle and creates activity builders that take it as their parent.
   */
  public static final class ActivityRetainedCImpl extends JalsaNoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so there is one lifecycle object per retained component, however
      // many activity instances ask for it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves a single binding: the constructor fixes id at 0, so get() always takes the lifecycle
     * case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = 0;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
