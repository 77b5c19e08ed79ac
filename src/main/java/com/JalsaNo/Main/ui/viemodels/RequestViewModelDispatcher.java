/*
 * Packs five static RequestViewModel mappings into one Kotlin Function1, chosen by the caseId set
 * at construction, with the stored view model passed first. Cases 0 to 2 take a request id as a
 * Long, and case 3 and above take a RequestEntity.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.RequestEntity;

import kotlin.jvm.functions.Function1;

public final class RequestViewModelDispatcher implements Function1 {
    // Selects which view model mapping this function forwards to.
    public final int caseId;
    public final RequestViewModel viewModel;

    public RequestViewModelDispatcher(RequestViewModel requestViewModel, int i) {
        this.caseId = i;
        this.viewModel = requestViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return RequestViewModel.requestEntityForRequestId(this.viewModel, (Long) obj);
            case 1:
                return RequestViewModel.requestDataForRequestId(this.viewModel, (Long) obj);
            case 2:
                return RequestViewModel.submitButtonForRequestId(this.viewModel, (Long) obj);
            case 3:
                return RequestViewModel.reportSubmittedForEntity(this.viewModel, (RequestEntity) obj);
            // Covers 4 and every id outside 0 to 3, so a Long argument here fails the
            // RequestEntity cast.
            default:
                return RequestViewModel.requestObjectForEntity(this.viewModel, (RequestEntity) obj);
        }
    }
}
