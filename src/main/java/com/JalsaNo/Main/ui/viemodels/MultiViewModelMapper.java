/*
 * Gathers thirty stateless one-argument functions into a single class. Its only state is a case
 * number fixed at construction, and invoke casts the value and calls one static helper that takes
 * no model. The targets span MonthViewModel, DashBoardViewModel, LoneWorkerAlertViewModel,
 * LoneWorkerViewModel, MainActivityViewModel, MissionDetailViewModel and MissionListViewModel,
 * grouped in runs of consecutive indexes. The index alone picks both the helper and the expected
 * argument type, so renumbering an existing case would redirect every caller that still passes the
 * old number.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.dao.MissionCounts;
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;
import com.JalsaNo.Main.lw.LWUserProfileProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of several view models' stateless mapping functions, chosen by caseIndex.
public final class MultiViewModelMapper implements Function1 {
    /**
     * Indexes 0 to 28 have their own case; every other value, negative included, ends at
     * MissionListViewModel.textVisibility and needs a String.
     */
    public final int caseIndex;

    public MultiViewModelMapper(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (caseIndex) {
            case 0: {
                // This is the only call into MonthViewModel$addUserMissionToDB$1, and it receives
                // the cast MissionEntity alone.
                return MonthViewModel$addUserMissionToDB$1.logUserMissionCallback((MissionEntity) obj);
            }
            case 1: {
                // Indexes 1 to 7 target DashBoardViewModel with BreakTimeEntity, ShiftEntity,
                // MissionCounts or List arguments; pairing an index with the wrong source type
                // fails with ClassCastException at this switch.
                return DashBoardViewModel.totalBreakTimeColor((BreakTimeEntity) obj);
            }
            case 2: {
                return DashBoardViewModel.currentShift((ShiftEntity) obj);
            }
            case 3:
                return DashBoardViewModel.btShiftIcons((ShiftEntity) obj);
            case 4:
                return DashBoardViewModel.resourceTvShiftText((ShiftEntity) obj);
            case 5:
                return DashBoardViewModel.progressText((MissionCounts) obj);
            case 6:
                return DashBoardViewModel.hasStartShiftMissions((List) obj);
            case 7:
                return DashBoardViewModel.tvSubTitle((ShiftEntity) obj);
            case 8:
                // Indexes 8 to 10 go to LoneWorkerAlertViewModel and 11 to 14 go to
                // LoneWorkerViewModel. The Boolean casts are reference casts, so a null value
                // passes through to the helper.
                return LoneWorkerAlertViewModel.switchMonitoringStatus((Boolean) obj);
            case 9:
                return LoneWorkerAlertViewModel.switchActionText((LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData) obj);
            case 10: {
                return LoneWorkerAlertViewModel.switchProgressSafeApprovalVisibility((Boolean) obj);
            }
            case 11: {
                return LoneWorkerViewModel.mapProgressVisibility((Boolean) obj);
            }
            case 12: {
                return LoneWorkerViewModel.mapMonitoringStatus((Boolean) obj);
            }
            case 13: {
                return LoneWorkerViewModel.mapSwitchMonitoringText((Boolean) obj);
            }
            case 14:
                return LoneWorkerViewModel.mapErrorLayoutVisible((LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData) obj);
            case 15: {
                return MainActivityViewModel.toMonitoringStatusLiveData((Boolean) obj);
            }
            case 16: {
                // Indexes 16 to 22 target MissionDetailViewModel; 20 alone takes a ReportEntity.
                return MissionDetailViewModel.mapAttachIcon((List) obj);
            }
            case 17: {
                return MissionDetailViewModel.mapDispButtonEnable((MissionEntity) obj);
            }
            case 18: {
                return MissionDetailViewModel.mapBtStartEnabled((MissionEntity) obj);
            }
            case 19: {
                return MissionDetailViewModel.mapMissionLocation((MissionEntity) obj);
            }
            case 20: {
                return MissionDetailViewModel.mapReportSubmitted((ReportEntity) obj);
            }
            case 21: {
                return MissionDetailViewModel.mapBtText((MissionEntity) obj);
            }
            case 22: {
                return MissionDetailViewModel.mapTaskLocation((MissionEntity) obj);
            }
            case 23: {
                // Indexes 23 to 28 and the default target MissionListViewModel; 28 and the default
                // both take a String.
                return MissionListViewModel.hasStartShiftMissions1((List) obj);
            }
            case 24: {
                return MissionListViewModel.formatMissionProgress((MissionCounts) obj);
            }
            case 25: {
                return MissionListViewModel.isShiftMissionListEmpty((List) obj);
            }
            case 26: {
                return MissionListViewModel.filterOpenShift((ShiftEntity) obj);
            }
            case 27: {
                return MissionListViewModel.shiftSubtitle((ShiftEntity) obj);
            }
            case 28: {
                return MissionListViewModel.isSubtitleVisible((String) obj);
            }
            default: {
                return MissionListViewModel.textVisibility((String) obj);
            }

        }
    }
}
