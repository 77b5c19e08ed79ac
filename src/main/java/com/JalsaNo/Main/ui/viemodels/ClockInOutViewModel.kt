/*
 * Exposes shift-assignment and clock-in/out state from ShiftRepository to the UI as LiveData, and
 * runs the clock-in and clock-out requests. The visibility flags form a chain of switchMap calls.
 * An open shift forces the layout on; otherwise ClockInOutLayoutMediator decides. When the layout
 * is hidden, ClockInOutErrorMediator decides the error flag. A shown error layout in turn selects
 * the mediators for the spinner, error text, no-network icon and retry button. Each mediator is
 * built with this view model and subscribes to its fetch status, assignment list or retry flag.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.WorkInfo
import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

@HiltViewModel
class ClockInOutViewModel @Inject constructor(
    private val shiftRepository: ShiftRepository,
    application: Application
) : BaseViewModel(application) {

    val userLocationConstraint = WfmUserGeoConstraint()
    /**
     * Marks the app as not dormant, then reloads the assignments in a coroutine. Nothing is
     * returned here; the UI sees results only through the LiveData below.
     */
    fun getAssignedShiftList(){
        invalidateDormant()
        launchCoroutine(){
            shiftRepository.reloadShiftAssignmentList()
        }
    }



    // mission data used to pick the clock in / out type
    val clockInMergedData: LiveData<MissionObject?> = shiftRepository.getClockInOutObject()

    /**
     * Drops null entries from the repository list. A null list stays null, and the mediators treat
     * it like an empty one.
     */
    val shiftAssignmentsLiveData: LiveData<List<ShiftAssignments>?> = shiftRepository.sAssignmentsLiveData.map { it?.filterNotNull() }
    val selectedShiftIDLiveData: MutableLiveData<ShiftAssignments?> = shiftRepository.shiftSelectedIdLiveData

    /**
     * While the user is not signed in to WFM, this emits null whatever the repository's open shift
     * is.
     */
    val clockedInLiveData: LiveData<ShiftEntity?> = wfmSignInLiveData.switchMap { isWfmSignedIn ->
        if(isWfmSignedIn)
            shiftRepository.currentOpenedShiftLiveData
        else
            MutableLiveData(null)
    }


    /**
     * Only signed-in users get the repository's fetch flow as LiveData. Otherwise this is a
     * MutableLiveData with no value, which never emits, so the mediators keep their initial
     * values.
     */
    val fetchShiftAssignmentProgressLiveData: LiveData<ApolloResponseEnvelope> = wfmSignInLiveData.switchMap { wfm ->
        if (wfm) {
            shiftRepository.fetchShiftAssignmentsLiveData().asLiveData()
        } else
            MutableLiveData()
    }

    val fetchShiftAssignmentProgress: SharedFlow<ApolloResponseEnvelope> = shiftRepository.fetchShiftAssignmentsLiveData()

    val retryBTOnNetworkResume = MutableLiveData<Boolean>(true)

    // clock - in / out
    val clockInProgress = shiftRepository.getClockInLiveData()
    val clockOutProgress = shiftRepository.clockOutLiveDataFlow



    /**
     * A non-null open shift always shows the layout. With none, a fresh ClockInOutLayoutMediator
     * decides from the fetch status and the list.
     */
    val clockInOutLayoutLiveData: LiveData<Boolean> = clockedInLiveData.switchMap {
        if(it == null)
            ClockInOutLayoutMediator(this)
        else
            MutableLiveData(true)
    }

    /**
     * The error layout is forced off whenever the clock-in/out layout shows.
     */
    val errorLayoutLiveData: LiveData<Boolean> = clockInOutLayoutLiveData.switchMap {
        if(!it)
            ClockInOutErrorMediator(this)
        else
            MutableLiveData(false)
    }


    /**
     * The spinner is only computed by a mediator while the error layout shows; otherwise it is
     * false.
     */
    val mainProgressVisibleLiveData: LiveData<Boolean> = errorLayoutLiveData.switchMap {
        if (!it)
            MutableLiveData(false)
        else
            MainProgressVisibleMediator(this)
    }

    /**
     * Nested switchMap: while signed out this shows the starting-WFM text. While signed in with
     * the error layout hidden, it emits nothing, because the empty MutableLiveData never gets a
     * value.
     */
    val errorTextLiveData: LiveData<String> = wfmSignInLiveData.switchMap { isWfm ->
        if(isWfm){
            errorLayoutLiveData.switchMap {
                if(!it)
                    MutableLiveData<String>()
                else
                    ClockInOutErrorTextMediator(application, this)
            }
        }else
            MutableLiveData(application.getString(R.string.starting_wfm))
    }


    /**
     * Follows the same nesting as the error text, but emits false while signed out.
     */
    val ivNoNetworkLiveData: LiveData<Boolean> = wfmSignInLiveData.switchMap { isWfm ->
        if(isWfm){
            errorLayoutLiveData.switchMap {
                if(!it)
                    MutableLiveData<Boolean>()
                else
                    IvNoNetworkMediator(this)
            }
        }else
            MutableLiveData(false)
    }


    val retryBtVisibleLiveData: LiveData<Boolean> = errorLayoutLiveData.switchMap {
        if(!it)
            MutableLiveData(false)
        else
            RetryBtVisibleMediator(this)
    }


    /**
     * QR codes take priority over NFC tags, so a mission with both yields QR, and isClockedIn
     * mirrors whether the mission has a shiftId. With no mission value, or neither collection
     * present, this returns NONE with no data and not clocked in.
     */
    fun getClockInOutTypeAndData(): ClockInOutData {
        clockInMergedData.value?.let {
            if (!it.missionPR_QRCodeCollection.isNullOrEmpty())
                return ClockInOutData(ClockType.QR, it.missionPR_QRCodeCollection, it.shiftId != null)
            if (!it.missionNFCCollection.isNullOrEmpty())
                return ClockInOutData(ClockType.NFC, it.missionNFCCollection, it.shiftId != null)
            return ClockInOutData(ClockType.NONE, null, false)
        }
        return ClockInOutData(ClockType.NONE, null, false)
    }

    fun invalidateDormant() {
        // postValue allows this call from a coroutine or any other thread.
        getApplication<JalsaNoApplication>().invalidateDormantLiveData.postValue(Unit)
    }

    data class ClockInOutData(val clockType: ClockType, val clockData: List<String>?, val isClockedIn:Boolean)
    enum class ClockType{
        NONE, NFC, QR
    }

    suspend fun performClockIn(shiftId: String?, missionId: String?){
        invalidateDormant()
        shiftRepository.performClockInSync(shiftId, missionId, userLocationConstraint)
    }

    suspend fun performClockOut(reloadShiftWorkLiveData: (LiveData<WorkInfo?>) -> Unit){
        invalidateDormant()
        // Clock-out is only requested when an open shift is known. With null, nothing is sent and
        // the callback is never passed on.
        clockedInLiveData.value?.let {
            shiftRepository.performClockOutWM(it, userLocationConstraint, reloadShiftWorkLiveData)
        }
    }
}
