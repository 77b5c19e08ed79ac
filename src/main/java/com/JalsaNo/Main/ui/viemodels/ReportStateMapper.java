/*
 * Keeps only a case number and calls static helpers that need no model, so one instance stands for
 * one stateless mapping. There are eleven such mappings across ReportViewModel, RequestViewModel
 * and SignInViewModel.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a value to a stateless report, request or sign-in mapping function, chosen by caseIndex.
public final class ReportStateMapper implements Function1 {

    /**
     * Indexes 0 to 7 go to ReportViewModel and 8 and 9 go to RequestViewModel; every other index,
     * negative included, goes to SignInViewModel with a Boolean.
     */
    public final int caseIndex;

    public ReportStateMapper(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (caseIndex) {
            case 0: {
                // Cases 0, 2, 3, 5 and 6 take a ReportState, 1 and 4 take a List whose element
                // type is unchecked, and 7 takes a ReportEntity.
                return ReportViewModel.countViewModeFor((ReportViewModel.ReportState) obj);
            }
            case 1: {
                return ReportViewModel.itemListNonEmptyFor((List) obj);
            }
            case 2: {
                return ReportViewModel.editTextVisibilityForState((ReportViewModel.ReportState) obj);
            }
            case 3: {
                return ReportViewModel.submittedViewModeFor((ReportViewModel.ReportState) obj);

            }
            case 4: {
                return ReportViewModel.startShiftMissionVisibilityFor((List) obj);

            }
            case 5: {
                return ReportViewModel.attachFabEnabledFor((ReportViewModel.ReportState) obj);
            }
            case 6:
                return ReportViewModel.taskNameStateFor((ReportViewModel.ReportState) obj);
            case 7:
                return ReportViewModel.tvTaskTitleVisibilityFor((ReportEntity) obj);
            case 8:
                return RequestViewModel.reportSubmittedForState((RequestViewModel.RequestState) obj);
            case 9:
                return RequestViewModel.submitButtonForEntity((RequestEntity) obj);
            default: {
                return SignInViewModel.mapUserIprsSignedIn((Boolean) obj);
            }
        }
    }
}
