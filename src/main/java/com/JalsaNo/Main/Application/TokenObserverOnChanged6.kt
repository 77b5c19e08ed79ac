package com.JalsaNo.Main.Application

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

private suspend inline fun JalsaNoApplication.tokenObserverOnChanged6(){
    // Emits PROGRESS; title and details both carry the authenticating string.
    shiftRepository.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.PROGRESS, title = getString(R.string.authenticating), details = getString(R.string.authenticating)))
}
