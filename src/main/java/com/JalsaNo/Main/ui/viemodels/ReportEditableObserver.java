/*
 * Binds a ReportViewModel$isReportEditableLiveData$1 instance to a fixed case number. The same
 * owner can then be notified from three sources of different types: a ReportEntity, a
 * MissionEntity and a ReportState.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;

import kotlin.jvm.functions.Function1;

// Forwards source changes to the report-editable LiveData callback chosen by caseIndex.
public final class ReportEditableObserver implements
        Function1 {

    public final int caseIndex;

    public final ReportViewModel$isReportEditableLiveData$1 owner;

    public ReportEditableObserver(ReportViewModel$isReportEditableLiveData$1 owner, int caseIndex) {
        super();this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 is a report and 1 is a mission; every other index, including an out-of-range one, is
        // cast to ReportViewModel.ReportState.
        switch(this.caseIndex) {
            case 0:{
                return ReportViewModel$isReportEditableLiveData$1.onReportChanged(owner, (ReportEntity)obj);
            }
            case 1:{
                return ReportViewModel$isReportEditableLiveData$1.onMissionChanged(owner, (MissionEntity) obj);
            }
            default:{
                return ReportViewModel$isReportEditableLiveData$1.onReportStateChanged(owner, (ReportViewModel.ReportState) obj);

            }

        }
    }
}
