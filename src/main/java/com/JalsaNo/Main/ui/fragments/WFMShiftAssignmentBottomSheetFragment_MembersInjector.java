/*
 * Supplies the shift assignment bottom sheet with its two repositories and the application object.
 * create stores three providers, and injectMembers takes one value from each and assigns it
 * through a matching static setter. The setters write the fragment's fields directly, so those
 * fields must be non-private. Each setter can also be called on its own without a provider.
 */
package com.JalsaNo.Main.ui.fragments;

import android.app.Application;

import com.JalsaNo.Repository.mission.MissionRepositoryImpl;
import com.JalsaNo.Repository.shift.ShiftRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WFMShiftAssignmentBottomSheetFragment_MembersInjector implements MembersInjector<WFMShiftAssignmentBottomSheetFragment> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;

  private final Provider<MissionRepositoryImpl> missionRepositoryImplProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public WFMShiftAssignmentBottomSheetFragment_MembersInjector(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<MissionRepositoryImpl> missionRepositoryImplProvider,
      Provider<Application> applicationProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.missionRepositoryImplProvider = missionRepositoryImplProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WFMShiftAssignmentBottomSheetFragment> create(
      Provider<ShiftRepository> shiftRepositoryProvider,
      Provider<MissionRepositoryImpl> missionRepositoryImplProvider,
      Provider<Application> applicationProvider) {
    return new WFMShiftAssignmentBottomSheetFragment_MembersInjector(shiftRepositoryProvider, missionRepositoryImplProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WFMShiftAssignmentBottomSheetFragment instance) {
    // Fields are set in the order shift repository, mission repository, application. If one
    // provider's get() throws, the fields before it are already assigned and those after it are
    // not.
    injectShiftRepository(instance, shiftRepositoryProvider.get());
    injectMissionRepositoryImpl(instance, missionRepositoryImplProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMShiftAssignmentBottomSheetFragment.shiftRepository")
  public static void injectShiftRepository(WFMShiftAssignmentBottomSheetFragment instance,
      ShiftRepository shiftRepository) {
    // Assigns with no null check, so a null repository from the provider is stored as given.
    instance.shiftRepository = shiftRepository;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMShiftAssignmentBottomSheetFragment.missionRepositoryImpl")
  public static void injectMissionRepositoryImpl(WFMShiftAssignmentBottomSheetFragment instance,
      MissionRepositoryImpl missionRepositoryImpl) {
    instance.missionRepositoryImpl = missionRepositoryImpl;
  }

  @InjectedFieldSignature("com.JalsaNo.Main.ui.fragments.WFMShiftAssignmentBottomSheetFragment.application")
  public static void injectApplication(WFMShiftAssignmentBottomSheetFragment instance,
      Application application) {
    // Stores the application object as given, with no null check.
    instance.application = application;
  }
}
