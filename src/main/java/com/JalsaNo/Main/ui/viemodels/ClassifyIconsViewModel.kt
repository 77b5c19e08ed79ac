/*
 * Sends start, update and end requests for an attendance recording through the repository, using
 * Retrofit enqueue callbacks. The results are published as LiveData. End and update share one
 * LiveData, while start has its own. A successful start stores the returned attendance id and sets
 * the recording flag as static state on MTService. A successful end clears both. Each of those two
 * steps then calls iprs_position_start_tracking with 1800 as the second argument: 2 as the first
 * argument after start, 600 after end. On any transport failure, null is posted, so observers must
 * handle a null value.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.JalsaNo.KeepAlive.TCPKeekAliveService
import com.JalsaNo.Main.MTService
import com.JalsaNo.Model.AttendanceResponse
import com.JalsaNo.Model.ScheduleAttendance
import com.JalsaNo.Repository.classifyicons.ClassifyIconsRepository
import com.JalsaNo.logs.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class ClassifyIconsViewModel @Inject constructor(
    private val classifyIconsRepository: ClassifyIconsRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Written by both endRecordingAttendance and updateRecordingAttendance, so an observer cannot
     * tell from the value alone which call produced it.
     */
    private val _response = MutableLiveData<Response<ScheduleAttendance>>()
    val response: LiveData<Response<ScheduleAttendance>>
        get() = _response

    /**
     * Written only by startRecordingAttendance: either a response with a body, or null on failure.
     */
    private val _start_response = MutableLiveData<Response<AttendanceResponse>>()
    val startAttendanceResponse: LiveData<Response<AttendanceResponse>>
        get() = _start_response

    /** Ends the attendance recording with the given id. */
    fun endRecordingAttendance(attendanceId: String, reason: Int){
        // enqueue returns at once and the callbacks run later. postValue can be called from any
        // thread, so the callbacks can update LiveData wherever Retrofit delivers them.
        viewModelScope.launch(Dispatchers.IO) {
            classifyIconsRepository.endRecordingAttendance(attendanceId, reason).enqueue(object :
                retrofit2.Callback<ScheduleAttendance> {
                override fun onFailure(call: Call<ScheduleAttendance>, t: Throwable) {
                    Log.v("PTT", "endRecordingAttendance failed")
                    _response.postValue(null)
                }

                override fun onResponse(call: Call<ScheduleAttendance>, response: Response<ScheduleAttendance>) {
                    // Only a response with a non-null body is handled. An HTTP error with no body
                    // posts nothing, so observers see no change, unlike onFailure, which posts
                    // null.
                    if (response.body() != null){
                        val scheduleAttendance = response.body()
                        _response.postValue(response)
                        // Resets the shared recording state, so MTService no longer holds an
                        // active attendance id.
                        MTService.isRecordingScheduleOn = false
                        MTService.myRecordingAttendanceId = ""
                        // Tracking is restarted with first argument 600, compared with 2 after a
                        // successful start.
                        MTService.iprs_position_start_tracking(600,1800)
                        Log.v("PTT", "endRecordingAttendance ${scheduleAttendance?.message}")
                    }
                }
            })
        }
    }

    /** Starts an attendance recording for the current connection id; does nothing for an empty schedule id. */
    fun startRecordingAttendance(recordingScheduleId: String, icons: String, reason: Int){
        // Read before the empty-id check, so the connection info is accessed even when the call
        // returns early.
        val userId = TCPKeekAliveService.theTCPConnectionInfo.id.toString()
        // An empty schedule id sends no request and posts nothing to startAttendanceResponse.
        if (recordingScheduleId == "")
            return
        viewModelScope.launch(Dispatchers.IO) {
            classifyIconsRepository.startRecordingAttendance(recordingScheduleId,userId, icons, reason).enqueue(object :
                retrofit2.Callback<AttendanceResponse> {
                override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                    Log.v("PTT", "startRecordingAttendance failed")
                    _start_response.postValue(null)
                }

                override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                    if (response.body() != null){
                        val attendanceResponse = response.body()
                        _start_response.postValue(response)
                        // The id and the flag are set together from the response body. The flag is
                        // never true with a stale id from an earlier recording.
                        attendanceResponse?.let {
                            MTService.myRecordingAttendanceId = it.attendanceId
                            MTService.isRecordingScheduleOn = true
                        }
                        // Called with first argument 2 once any non-null body arrives, paired with
                        // 600 in endRecordingAttendance.
                        MTService.iprs_position_start_tracking(2,1800)
                        Log.v("PTT", "startRecordingAttendance id = ${attendanceResponse?.attendanceId}")
                    }
                }
            })
        }
    }

    /** Updates the icons of an attendance recording. */
    fun updateRecordingAttendance(attendanceId: String, icons: String, reason: Int){
        // Unlike start and end, an update leaves the MTService recording state and tracking
        // untouched.
        viewModelScope.launch(Dispatchers.IO) {
            classifyIconsRepository.updateRecordingAttendance(attendanceId, icons, reason).enqueue(object :
                retrofit2.Callback<ScheduleAttendance> {
                override fun onFailure(call: Call<ScheduleAttendance>, t: Throwable) {
                    Log.v("PTT", "updateRecordingAttendance failed")
                    _response.postValue(null)
                }

                override fun onResponse(call: Call<ScheduleAttendance>, response: Response<ScheduleAttendance>) {
                    // As in endRecordingAttendance, a response without a body posts nothing. Only
                    // onFailure posts null to response.
                    if (response.body() != null){
                        val scheduleAttendance = response.body()
                        _response.postValue(response)
                        Log.v("PTT", "updateRecordingAttendance ${scheduleAttendance?.message}")
                    }
                }
            })
        }
    }
}
