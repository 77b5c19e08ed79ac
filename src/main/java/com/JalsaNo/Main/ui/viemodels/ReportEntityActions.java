/*
 * Unlike the model-bound classes, this holds a single ReportEntity and a fixed case number. invoke
 * passes that entity and the incoming ReportState to one of two static ReportViewModel helpers.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ReportEntity;

import kotlin.jvm.functions.Function1;

// Forwards a report state together with a fixed report to the ReportViewModel function chosen by caseIndex.
public final class ReportEntityActions implements Function1 {
    public final int caseIndex;
    public final ReportEntity entity;
    public ReportEntityActions(ReportEntity entity, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.entity =entity;
    }

    @Override
    public final Object invoke(final Object obj) {

        // 0 selects isTextNonBlankFor; any other index selects spinnerStateFor.
        switch(this.caseIndex) {
            case 0:
                return ReportViewModel.isTextNonBlankFor(entity, (ReportViewModel.ReportState) obj);
            default:
                return ReportViewModel.spinnerStateFor(entity, (ReportViewModel.ReportState) obj);
        }
    }
}
