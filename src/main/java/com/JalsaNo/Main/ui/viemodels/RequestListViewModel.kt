/*
 * Exposes the repository's request list as LiveData, passes fetch and delete calls straight to the
 * repository, and can signal the application's invalidateDormantLiveData.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.LiveData
import com.JalsaNo.DB.ptt_new.dao.RequestObject
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.request.RequestRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RequestListViewModel @Inject constructor(
    private val requestRepository: RequestRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Obtained once when the view model is built and exposed unchanged.
     */
    val requests: LiveData<List<RequestObject>> = requestRepository.getLiveDataOfRequests()

    fun fetchRequests() {
        requestRepository.fetchRequestsData()
    }

    fun deleteRequest(requestId: Long) {
        requestRepository.deleteRequest(requestId)
    }

    /**
     * postValue allows calls from any thread; each call emits Unit, which carries no data and
     * serves only as the event.
     */
    fun invalidateDormant() {
        getApplication<JalsaNoApplication>()
            .invalidateDormantLiveData.postValue(Unit)
    }
}
