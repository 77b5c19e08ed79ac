/*
 * Wraps two static handlers of RequestViewModel$isReportEditableLiveData$1 as one Kotlin
 * Function1. The caseId fixed at construction picks which handler runs, and the stored instance
 * goes in as its first argument.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.RequestEntity;

import kotlin.jvm.functions.Function1;

public final class ReportEditableDispatcher implements Function1 {
    // Selects which source change this function forwards to.
    public final int caseId;
    public final RequestViewModel$isReportEditableLiveData$1 liveData;

    public ReportEditableDispatcher(RequestViewModel$isReportEditableLiveData$1 liveData, int i) {
        this.caseId = i;
        this.liveData = liveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return RequestViewModel$isReportEditableLiveData$1.onRequestEntityChanged(this.liveData, (RequestEntity) obj);
            default:
                // Every caseId other than 0 ends here, so the argument must be a RequestState or
                // the cast throws.
                return RequestViewModel$isReportEditableLiveData$1.onRequestStateChanged(this.liveData, (RequestViewModel.RequestState) obj);
        }
    }
}
