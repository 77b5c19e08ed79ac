/*
 * Drives the sign-in screen state from two inputs: the inherited isCoreSignedIn flag and the
 * status envelopes of the shift-assignment fetch from ShiftRepository. Nearly every exposed
 * LiveData is built with switchMap on isCoreSignedIn. While the flag is false it returns a fixed
 * value (or none); while true it returns a MediatorLiveData that recomputes from
 * fetchShiftAssignmentProgressLiveData and, for retry visibility, from the assignment list too.
 * The constructor also reads the stored WFM server URL once and may clear shift assignments on the
 * application during construction.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.JalsaNo.Main.MDM
import com.JalsaNo.Main.R
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.exception.ApolloNetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Hilt supplies the repository, application and shared preferences; the preferences are read only
 * in the init block and are not kept.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val shiftRepository : ShiftRepository,
    application: Application,
    sharedPreferences: SharedPreferences
) : BaseViewModel(application) {
    /**
     * A new MutableLiveData holding the same Boolean is created for every isCoreSignedIn change,
     * so this simply mirrors that flag.
     */
    val isUserIprsSignedIn : LiveData<Boolean> =
        isCoreSignedIn.switchMap(
            ::mapUserIprsSignedIn
        )

    val isUserWfmSignedIn : LiveData<Boolean> = wfmSignInLiveData

    //region Fetch shift work progres
    val fetchShiftAssignmentProgressLiveData : LiveData<ApolloResponseEnvelope> =
        isCoreSignedIn.switchMap {
            // Each time isCoreSignedIn turns true, a fresh fetchShiftAssignmentsLiveData() call
            // supplies the envelopes; while false, an empty LiveData with no value is used, so no
            // envelope reaches observers.
            mapFetchShiftAssignmentProgress(this, it)
        }
    
    /**
     * A separate fetchShiftAssignmentsLiveData() call made once at construction and not switched
     * by isCoreSignedIn.
     */
    val fetchShiftAssignmentProgress : Flow<ApolloResponseEnvelope> =
        shiftRepository.fetchShiftAssignmentsLiveData()
    //endregion

    //region Shift Assignments
    val shiftAssignmentsLiveData : LiveData<List<ShiftAssignments>?> = shiftRepository.sAssignmentsLiveData.map { it?.filterNotNull() }
    /**
     * Flow view of the filtered list above: null entries are already dropped, while a null list
     * passes through as null.
     */
    val shiftAssignments : Flow<List<ShiftAssignments>?> = shiftAssignmentsLiveData.asFlow()
    //endregion

    //region SignIn Info
    init {
        // Without a configured WFM server, shift assignments are cleared with a status message.
        val url =  sharedPreferences.getString("wfm_server_url", "http://www.test.com")
        // A missing key yields the default URL, so it is handled like the stored default; any
        // other non-empty URL skips clearing entirely.
        if (url != null && (url.isEmpty() || url == "http://www.test.com")){
            // Given the outer test, this branch runs only for an empty URL, e.g. "" gives
            // starting_wfm, while the default URL goes to the else branch with wfm_not_supported.
            if (url.isEmpty() || url != "http://www.test.com"){
                (application as JalsaNoApplication).clearShiftAssignments(
                    application.getString(R.string.starting_wfm),
                    RetryRequest.HTTP_404
                )
            }
            else {
                Log.d("PTT", "wfm signIN init wfm_not_supported")
                (application as JalsaNoApplication).clearShiftAssignments(
                    application.getString(R.string.wfm_not_supported),
                    RetryRequest.HTTP_404
                )
            }
        }
    }

     val signInTextLiveData:LiveData<String> = isCoreSignedIn.switchMap {
         mapSignInText(application, this, it)
     }

    val retryBtVisibleLiveData : LiveData<Boolean> = isCoreSignedIn.switchMap {
        mapRetryBtVisible(this, it)
    }

    val signInBtnTextLiveData : LiveData<String> = isCoreSignedIn.switchMap {
        mapSignInButtonText(application, this, it)
    }

    val ivNoNetworkLiveData : LiveData<Boolean> = isCoreSignedIn.switchMap {
        mapIvNoNetwork(this, it)
    }

    val progressVisibleLiveData : LiveData<Boolean> = isCoreSignedIn.switchMap {
        mapProgressVisible(this, it)
    }
    //endregion

    fun generateToken() {
        (getApplication<Application>() as JalsaNoApplication).generateToken(false)
    }

    companion object {
        /**
         * The spinner shows only while the latest envelope status is PROGRESS; every other status
         * or a null envelope hides it, it starts false before any envelope, and it is false while
         * not signed in.
         */
        @JvmStatic fun mapProgressVisible(viewModel : SignInViewModel, isCoreSignedIn : Boolean) : LiveData<Boolean> {
            return if (isCoreSignedIn)
                object : MediatorLiveData<Boolean>() {
                    private var isProgressShow: Boolean = false
                    init {
                        addSource(viewModel.fetchShiftAssignmentProgressLiveData) {
                            this.onEnvelopeChanged(it)
                        }
                        value = isProgressShow
                    }

                    private fun onEnvelopeChanged(envelope: ApolloResponseEnvelope?) {
                        isProgressShow = when (envelope?.status) {
                            ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> false
                            ApolloRequestStatus.PROGRESS -> true
                            ApolloRequestStatus.SUCCESS -> false
                            ApolloRequestStatus.ERROR -> false
                            null -> false
                        }
                        value = isProgressShow
                    }
                }
            else
                MutableLiveData(false)
        }

        @JvmStatic fun mapFetchShiftAssignmentProgress(viewModel : SignInViewModel, isCoreSignedIn : Boolean)
            : LiveData<ApolloResponseEnvelope> {
            return if (isCoreSignedIn)
                viewModel.shiftRepository.fetchShiftAssignmentsLiveData().asLiveData()
            else
                MutableLiveData()
        }

        private fun mapUserIprsSignedIn(isCoreSignedIn : Boolean) : LiveData<Boolean> {
            return MutableLiveData(isCoreSignedIn)
        }

        /**
         * While signed in, the no-network flag starts as the negation of MDM.isConnected() and is
         * recomputed that way for IDLE, CLEAR, PROGRESS and SUCCESS. On ERROR it is true only when
         * the exception is an ApolloNetworkException, and a null envelope gives false. While not
         * signed in the LiveData holds no value.
         */
        @JvmStatic fun mapIvNoNetwork(viewModel : SignInViewModel, isCoreSignedIn : Boolean) : LiveData<Boolean> {
            return if (isCoreSignedIn)
                object : MediatorLiveData<Boolean>() {
                    private var data = !MDM.isConnected()

                    init {
                        addSource(viewModel.fetchShiftAssignmentProgressLiveData) {
                            onEnvelopeChanged(it)
                        }
                        value = reload()
                    }

                    private fun onEnvelopeChanged(envelope: ApolloResponseEnvelope?) {
                        data = when (envelope?.status) {
                            ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> !MDM.isConnected()
                            ApolloRequestStatus.PROGRESS -> !MDM.isConnected()
                            ApolloRequestStatus.SUCCESS -> !MDM.isConnected()
                            ApolloRequestStatus.ERROR ->
                                envelope.errorException is ApolloNetworkException

                            null -> false
                        }
                        value = reload()
                    }

                    private fun reload(): Boolean {
                        return data
                    }
                }
            else
                MutableLiveData()

        }

        /**
         * Retry visibility joins two inputs: data1 from the envelope status and data2, true when
         * the repository list is null or empty. data1 wins when non-null; SUCCESS or a null
         * envelope sets it to null so the list decides. While not signed in it is always true.
         */
        @JvmStatic fun mapRetryBtVisible(viewModel : SignInViewModel, isCoreSignedIn : Boolean)
            : LiveData<Boolean> {
            return if (isCoreSignedIn)
                object : MediatorLiveData<Boolean>() {
                    private var data1 : Boolean?
                    private var data2 = false

                    init {
                        // The value is set before the sources are added, so a connectivity-based
                        // answer exists before any source emits.
                        data1 = !MDM.isConnected()
                        value = reload()
                        addSource(viewModel.fetchShiftAssignmentProgressLiveData) {
                            onEnvelopeChanged(it)
                        }
                        addSource(viewModel.shiftRepository.shiftAssignmentsLiveData) {
                            onShiftAssignmentsChanged(it)
                        }
                    }

                    private fun onEnvelopeChanged(envelope: ApolloResponseEnvelope?) {
                        data1 = when (envelope?.status) {
                            ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> !MDM.isConnected()
                            ApolloRequestStatus.PROGRESS -> false
                            ApolloRequestStatus.SUCCESS ->  null
                            ApolloRequestStatus.ERROR -> true
                            null -> null
                        }
                        value = reload()
                    }

                    private fun onShiftAssignmentsChanged(assignments: List<ShiftAssignments?>?) {
                        // Unlike shiftAssignmentsLiveData in the view model, this list is not
                        // filtered, so a list holding only null entries counts as non-empty and
                        // gives false.
                        data2 = assignments.isNullOrEmpty()
                        value = reload()
                    }

                    // Example: SUCCESS with an empty list gives true, SUCCESS with three
                    // assignments gives false, PROGRESS gives false and ERROR gives true whatever
                    // the list holds.
                    private fun reload(): Boolean {
                        return this.data1 ?: this.data2
                    }
                }
            else
                MutableLiveData(true)
        }

        /**
         * While not signed in the label is sign_in; once signed in it is re-evaluated on every
         * change of the filtered list: continue_ptt when null or empty, otherwise retry.
         */
        @JvmStatic fun mapSignInButtonText(application : Application, viewModel : SignInViewModel,
                                isCoreSignedIn: Boolean) : LiveData<String> {
            return if (isCoreSignedIn)
                viewModel.shiftAssignmentsLiveData.switchMap {
                    mapRetryLabel(application, it)
                }
            else
                MutableLiveData(application.getString(R.string.sign_in))
        }

        private fun mapRetryLabel(application : Application, assignments: List<ShiftAssignments?>?)
           : LiveData<String> {
            return if (assignments.isNullOrEmpty())
                MutableLiveData(application.getString(R.string.continue_ptt))
            else
                MutableLiveData(application.getString(R.string.retry))
        }

        /**
         * While signed in, the status text starts as internet_not_available or starting_wfm
         * depending on MDM.isConnected(), then follows each envelope; while not signed in it is
         * you_are_not_signed_in.
         */
        @JvmStatic fun mapSignInText(application : Application, viewModel : SignInViewModel,
                          isCoreSignedIn : Boolean) : LiveData<String> {
            return if (isCoreSignedIn)
                object : MediatorLiveData<String>() {
                    private var data1 : String?

                    init {
                        data1 =
                            if (!MDM.isConnected())
                                application.getString(R.string.internet_not_available)
                            else application.getString(R.string.starting_wfm)
                        addSource(viewModel.fetchShiftAssignmentProgressLiveData) { envelope: ApolloResponseEnvelope? ->
                            onEnvelopeChanged(
                                envelope
                            )
                        }
                        value = reload()
                    }

                    private fun onEnvelopeChanged(envelope: ApolloResponseEnvelope?) {
                        data1 = when (envelope?.status) {
                            ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> {
                                // The "%s" format turns the field into its string form, so a null
                                // error here becomes the text "null" and does not reach the
                                // fallback in reload.
                                String.format(Locale.getDefault(), "%s", envelope.error)
                            }
                            ApolloRequestStatus.PROGRESS -> {
                                String.format(Locale.getDefault(), "%s", envelope.message)
                            }
                            ApolloRequestStatus.SUCCESS -> {
                                String.format(Locale.getDefault(), "%s", envelope.message)
                            }
                            // ERROR shows the first non-null of error, the exception message and
                            // the errors list's string form; if all three are null the text stays
                            // null.
                            ApolloRequestStatus.ERROR -> {
                                val result : String? =
                                    envelope.error ?: (envelope.errorException?.message
                                        ?: (envelope.errors?.toString()))
                                result
                            }
                            null -> null
                        }
                        value = reload()
                    }

                    // Null text, from a null envelope or an ERROR with nothing to show, falls back
                    // to non_wfm_user_error.
                    private fun reload(): String {
                        return data1 ?: application.getString(R.string.non_wfm_user_error)
                    }
                }
            else
                MutableLiveData(application.getString(R.string.you_are_not_signed_in))
        }
    }
}
