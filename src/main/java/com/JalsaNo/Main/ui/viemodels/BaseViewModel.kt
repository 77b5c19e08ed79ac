/*
 * Base view model for screens. At construction it reads three sign-in and capability LiveData
 * values from the app's Application object. It exposes channels for toast strings and string
 * pairs, each readable as a flow. Coroutines started through launchCoroutine run in a private
 * main-thread scope and are recorded, so onCleared can cancel each of them.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.JalsaNo.Main.Application.JalsaNoApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Runs on the main dispatcher unless launchCoroutine passes another dispatcher for a single
     * launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val listOfJobs = mutableListOf<Job>()
    /**
     * Channel() is a rendezvous channel, so send suspends until a collector of onToast receives
     * the value.
     */
    val toast = Channel<String>()
    /**
     * receiveAsFlow hands each value to one collector only; several collectors split the values
     * rather than each seeing all of them.
     */
    val onToast: Flow<String> = toast.receiveAsFlow()
    val alert = Channel<Pair<String, String>>()
    val onAlert: Flow<Pair<String, String>> = alert.receiveAsFlow()
    val wfmSignInLiveData: LiveData<Boolean>
    val isCoreSignedIn: LiveData<Boolean>
    val isWFMCapability: LiveData<Int>

    init {
        // Construction throws ClassCastException unless the app's Application is a
        // JalsaNoApplication.
        with(application as JalsaNoApplication){
            wfmSignInLiveData = isWFMSignedIn()
            isCoreSignedIn = isIPRSLoggedIn()
            isWFMCapability = isWFMCapabilityOn()
        }
    }

    /**
     * Cancelling a job that has already completed has no effect, so finished jobs left in the list
     * do no harm here.
     */
    private fun clearAllJobs(){
        listOfJobs.forEach {
            it.cancel()
        }
    }

    override fun onCleared() {
        clearAllJobs()
    }

    /** Launches [block] in this model's scope and keeps its job so it is cancelled when the model is cleared. */
    fun launchCoroutine(coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
                               block: suspend () -> Unit) {

        // The job is recorded only after launch returns, so onCleared cancels it even if the block
        // is still running.
        val job = scope.launch(coroutineDispatcher) { block() }
        listOfJobs.add(job)
    }

}
