/*
 * Declares the Dagger component tree that Hilt uses for this app. SingletonC is the root, with
 * activity-retained and service children. The activity-retained level owns the activity and
 * ViewModel children, the activity level owns the fragment and plain-view children, and the
 * fragment level owns view-with-fragment children. Each nested builder module links a parent to a
 * child in two ways: it lists the child in its subcomponents, and it binds the child's Builder to
 * Hilt's generic builder type. The component managers then fetch that type through the entry-point
 * interfaces the parent implements. A child sees every binding of its ancestors, and the injector
 * interfaces a component implements decide which Android classes get their fields from that level.
 */
package com.JalsaNo.Main.Application;

import com.JalsaNo.Main.ApkInstallPermissionDialog_GeneratedInjector;
import com.JalsaNo.Main.CyrusPTTSOSReceiver_GeneratedInjector;
import com.JalsaNo.Main.HardButtonReceiver_GeneratedInjector;
import com.JalsaNo.Main.MTCameraReceiver_GeneratedInjector;
import com.JalsaNo.Main.MTPTTSOSReceiver_GeneratedInjector;
import com.JalsaNo.Main.MTPermissionActivity_GeneratedInjector;
import com.JalsaNo.Main.MTService_GeneratedInjector;
import com.JalsaNo.Main.MTSonimPTTReceiver_GeneratedInjector;
import com.JalsaNo.Main.JalsaNoMain_GeneratedInjector;
import com.JalsaNo.Main.PTTBroadcastReceiver_GeneratedInjector;
import com.JalsaNo.Main.PttAccessibilityService_GeneratedInjector;
import com.JalsaNo.Main.PttMediaButtonService_GeneratedInjector;
import com.JalsaNo.Main.SubLcdReceiver_GeneratedInjector;
import com.JalsaNo.Main.TermsAndConditionActivity_GeneratedInjector;
import com.JalsaNo.Main.ui.ButtonCaptureActivity_GeneratedInjector;
import com.JalsaNo.Main.ui.ButtonMappingsActivity_GeneratedInjector;
import com.JalsaNo.Main.ui.WFMBurstReportDialog_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.ClassifyIconDialog_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.FlicSetUpFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.LoneWorkerAlertDialog_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.LoneWorkerFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.LoneWorkerInfoDialogFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.LoneWorkerReportDialogFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.MapFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.TaskListBottomSheetFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMDayViewFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMMissionChecklistBottomSheetFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMMissionListFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMReportFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMReportListFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMRequestListFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMShiftAssignmentBottomSheetFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMSignInFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFMWeekViewFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetDetailFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetFragment_GeneratedInjector;
import com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MainActivityViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MissionListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.MonthViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.ReportListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.ReportViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.RequestListViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.RequestViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.SignInViewModel_HiltModules;
import com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel_HiltModules;
import com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel_HiltModules;
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog_GeneratedInjector;
import com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog_GeneratedInjector;
import com.JalsaNo.Net.ConnectivityReceiver_GeneratedInjector;
import com.JalsaNo.Telephony.RingerModeReceiver_GeneratedInjector;
import com.JalsaNo.camera.fragments.ImageCameraFragment_GeneratedInjector;
import com.JalsaNo.camera.fragments.VideoCameraFragment_GeneratedInjector;
import com.JalsaNo.di.modules.AddressBookModule;
import com.JalsaNo.di.modules.AddressBookRepoModule;
import com.JalsaNo.di.modules.CallLogModule;
import com.JalsaNo.di.modules.LogModule;
import com.JalsaNo.di.modules.UserModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and builder modules; the private
 * constructor below prevents any instance, and all content is static nested types.
 */
public final class JalsaNoApplication_HiltComponents {
  private JalsaNoApplication_HiltComponents() {
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC, which makes the activity-retained component a direct child of the
   * application-wide root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * The retained-component manager obtains this builder as ActivityRetainedComponentBuilder
     * through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityC, so each fragment component is created under an activity component and can
   * use activity-scoped bindings as well as retained and singleton ones.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this binding through FragmentComponentBuilderEntryPoint,
     * which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in SingletonC, so service components hang directly under the root and cannot see
   * retained, activity or fragment bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reads this through ServiceComponentBuilderEntryPoint, implemented by
     * SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in ActivityC, so a view built with a plain activity context gets a component whose
   * parent is the activity, not a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentManager reaches this through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in FragmentC, so views created under a fragment get a component that can also use
   * fragment-scoped bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Fetched through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ViewModel components are children of the retained level, not
   * of an activity, and never see activity, fragment or view bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses this builder to create the ViewModel component from which a
     * requested ViewModel is then obtained.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ButtonMappingViewModel_HiltModules.KeyModule.class,
          ClassifyIconsViewModel_HiltModules.KeyModule.class,
          ClockInOutViewModel_HiltModules.KeyModule.class,
          DashBoardViewModel_HiltModules.KeyModule.class,
          FlickButtonViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoneWorkerAlertViewModel_HiltModules.KeyModule.class,
          LoneWorkerInfoViewModel_HiltModules.KeyModule.class,
          LoneWorkerReportViewModel_HiltModules.KeyModule.class,
          LoneWorkerViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MissionCheckListViewModel_HiltModules.KeyModule.class,
          MissionDetailViewModel_HiltModules.KeyModule.class,
          MissionListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MonthViewModel_HiltModules.KeyModule.class,
          ReportListViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          RequestListViewModel_HiltModules.KeyModule.class,
          RequestViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          TimeSheetViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder exposed by ActivityRetainedCBuilderModule; it declares nothing beyond the inherited
    // builder methods.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          ButtonMappingViewModel_HiltModules.BindsModule.class,
          ClassifyIconsViewModel_HiltModules.BindsModule.class,
          ClockInOutViewModel_HiltModules.BindsModule.class,
          DashBoardViewModel_HiltModules.BindsModule.class,
          FlickButtonViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoneWorkerAlertViewModel_HiltModules.BindsModule.class,
          LoneWorkerInfoViewModel_HiltModules.BindsModule.class,
          LoneWorkerReportViewModel_HiltModules.BindsModule.class,
          LoneWorkerViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MissionCheckListViewModel_HiltModules.BindsModule.class,
          MissionDetailViewModel_HiltModules.BindsModule.class,
          MissionListViewModel_HiltModules.BindsModule.class,
          MonthViewModel_HiltModules.BindsModule.class,
          ReportListViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          RequestListViewModel_HiltModules.BindsModule.class,
          RequestViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          TimeSheetViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound in ViewModelCBuilderModule; only inherited builder methods.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity level: the five activities whose injector interfaces appear below get their fields
   * from here, with access to activity-scoped, retained and singleton bindings.
   * DefaultViewModelFactories.ActivityEntryPoint lets an activity obtain the Hilt ViewModel
   * factory. The two builder-entry-point interfaces let fragment and view components be created
   * under it. An activity missing from this list cannot be field-injected by this graph.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MTPermissionActivity_GeneratedInjector,
      JalsaNoMain_GeneratedInjector,
      TermsAndConditionActivity_GeneratedInjector,
      ButtonCaptureActivity_GeneratedInjector,
      ButtonMappingsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound in ActivityCBuilderModule; ActivityComponentManager passes the Activity to it before
    // build().
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment level: the fragments, dialogs, bottom sheets and camera screens listed below are
   * injected here. They can use fragment-scoped bindings plus everything from ActivityC and above,
   * so a fragment injected here relies on its host activity being one injected by ActivityC.
   * FragmentEntryPoint lets a fragment obtain the Hilt ViewModel factory, and a new injected
   * fragment must have its injector interface added to this list.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ApkInstallPermissionDialog_GeneratedInjector,
      WFMBurstReportDialog_GeneratedInjector,
      ClassifyIconDialog_GeneratedInjector,
      FlicSetUpFragment_GeneratedInjector,
      LoneWorkerAlertDialog_GeneratedInjector,
      LoneWorkerFragment_GeneratedInjector,
      LoneWorkerInfoDialogFragment_GeneratedInjector,
      LoneWorkerReportDialogFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      TaskListBottomSheetFragment_GeneratedInjector,
      WFMClockInOutFragment_GeneratedInjector,
      WFMDayViewFragment_GeneratedInjector,
      WFMLogbookDashboardFragment_GeneratedInjector,
      WFMMissionChecklistBottomSheetFragment_GeneratedInjector,
      WFMMissionDetailFragment_GeneratedInjector,
      WFMMissionListFragment_GeneratedInjector,
      WFMMonthViewFragment_GeneratedInjector,
      WFMReportFragment_GeneratedInjector,
      WFMReportListFragment_GeneratedInjector,
      WFMRequestDetailFragment_GeneratedInjector,
      WFMRequestListFragment_GeneratedInjector,
      WFMShiftAssignmentBottomSheetFragment_GeneratedInjector,
      WFMSignInFragment_GeneratedInjector,
      WFMWeekViewFragment_GeneratedInjector,
      WFmTimeSheetDetailFragment_GeneratedInjector,
      WFmTimeSheetFragment_GeneratedInjector,
      WFMAudioDialog_GeneratedInjector,
      WFMMapDialog_GeneratedInjector,
      ImageCameraFragment_GeneratedInjector,
      VideoCameraFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound in FragmentCBuilderModule and fetched through FragmentComponentBuilderEntryPoint on
    // ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity; it installs no modules, so it offers
   * only inherited bindings plus what its builder receives.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound in ViewWithFragmentCBuilderModule and fetched via
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service level: the three services whose injector interfaces appear below are injected here,
   * with service-scoped and singleton bindings only, since the parent is SingletonC rather than
   * any activity-side component.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements MTService_GeneratedInjector,
      PttAccessibilityService_GeneratedInjector,
      PttMediaButtonService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound in ServiceCBuilderModule and fetched by ServiceComponentManager.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AddressBookModule.class,
          AddressBookRepoModule.class,
          ApplicationContextModule.class,
          CallLogModule.class,
          HiltWrapper_DependencyInjector.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LogModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          UserModule.class
      }
  )
  public abstract static class SingletonC implements JalsaNoApplication_GeneratedInjector,
      CyrusPTTSOSReceiver_GeneratedInjector,
      HardButtonReceiver_GeneratedInjector,
      MTCameraReceiver_GeneratedInjector,
      MTPTTSOSReceiver_GeneratedInjector,
      MTSonimPTTReceiver_GeneratedInjector,
      PTTBroadcastReceiver_GeneratedInjector,
      SubLcdReceiver_GeneratedInjector,
      ConnectivityReceiver_GeneratedInjector,
      RingerModeReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
