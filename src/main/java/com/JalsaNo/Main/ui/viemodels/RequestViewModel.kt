/*
 * Drives the screen for one request and its attached data items. The private request id is the
 * single switch: the entity, data list, submit-button, submitted-flag and request-object LiveData
 * are each rebuilt by switchMap whenever that id changes, so every read follows whichever row it
 * points at. changeCurrentData and startEditRequest set the id through createNewRequest, which
 * inserts a blank pending row, picks the latest stored row, or copies the current one for editing;
 * save then stores the copy, removes the original it replaces and starts file compression.
 * One-shot events go out through Channels read as Flows, so each element reaches one collector.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import com.JalsaNo.DB.ptt_new.dao.RequestObject
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestEntity
import com.JalsaNo.DB.ptt_new.entity.RequestStatus
import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.request.RequestRepository
import com.JalsaNo.Repository.request.RequestTypeRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RequestViewModel @Inject constructor(
    private val requestRepository: RequestRepository,
    private val requestTypeRepository: RequestTypeRepository,
    private val shiftRepository: ShiftRepository,
    val timerTTClient: TimerTTClient,
    application: Application,
) : BaseViewModel(application) {

  /**
   * Null until createNewRequest assigns it; while null the derived LiveData hold no value, except
   * the submit button, which reports true.
   */
  private val requestIdLiveData = MutableLiveData<Long?>()
  /**
   * Set only by changeCurrentData: the row loaded for requestId, or null when that id is null or
   * 0. save treats it as the original to remove, and startEditRequest reads its requestId.
   */
  val requestLiveData = MutableLiveData<RequestEntity?>()
  /**
   * Starts in VIEW; startEditRequest switches to EDIT and endEditRequest back to VIEW.
   */
  val requestStateLiveData = MutableLiveData(RequestState.VIEW)

  /**
   * A Channel created with no capacity is a rendezvous channel, so send suspends until a collector
   * takes the value.
   */
  private val requestSaved = Channel<Boolean>()
  val onRequestSaved: Flow<Boolean> = requestSaved.receiveAsFlow()

  private val progressDialog = Channel<Boolean>()
  val onProgressDialog: Flow<Boolean> = progressDialog.receiveAsFlow()

  private val submitRequest = Channel<String>()
  val onSubmitRequest: Flow<String> = submitRequest.receiveAsFlow()

  val requestLiveDataEntity: LiveData<RequestEntity?> = requestIdLiveData.switchMap { currentReportId: Long? ->
    requestEntityForRequestId(currentReportId)
  }

  val requestDataLiveData: LiveData<MutableList<RequestDataEntity?>?> =
      requestIdLiveData.switchMap { currentReportId: Long? -> requestDataForRequestId(currentReportId) }

  val requestTypeLiveData: LiveData<List<RequestTypeEntity>> =
      requestTypeRepository.getRequestTypeLiveData()

  val isSubmitBtnLiveData: LiveData<Boolean?> =
      requestIdLiveData.switchMap { currentReportId: Long? ->
        submitButtonForRequestId(currentReportId)
      }

  /**
   * True only for a saved or submitted request shown in VIEW mode; see ReportEditableLiveData.
   */
  val isReportEditableLiveData: LiveData<Boolean> = ReportEditableLiveData(this)

  /**
   * True when no entity is loaded, false for any save status other than SAVED or SUBMITTED, and
   * otherwise true only while the screen is in VIEW.
   */
  val isReportSubmittedLive: LiveData<Boolean?> = requestLiveDataEntity.switchMap { reportEntity: RequestEntity? ->
    reportSubmittedForEntity(reportEntity)
  }

  val requestObjectLiveData: LiveData<RequestObject?> = requestLiveDataEntity.switchMap { reportEntity: RequestEntity? ->
    requestObjectForEntity(reportEntity)
  }

  fun addRequest() {
    requestRepository.addRequestsData()
  }

  fun addRequestDataEntity(requestDataEntity: RequestDataEntity) {
    launchCoroutine(Dispatchers.IO) {
      // The parent id is read from the entity LiveData's current value, so it is null until that
      // LiveData has delivered a row.
      requestRepository.insertRequestDataEntity(requestDataEntity,
          requestLiveDataEntity.value?.id)
    }
  }

  fun changeCurrentData(requestServerId: String?, requestId: Long?) {
    launchCoroutine(Dispatchers.IO) {
      Log.d("PTT",
          "WFM - change current mission id: $requestServerId, requestId: $requestId")
      // An id of null or 0 both mean there is no stored request to show.
      requestLiveData.postValue(if (requestId == null || requestId == 0L) null else
        requestRepository.getRequestById(requestId))
      // Always takes the new-request branch: a blank row when requestId is null or 0, otherwise
      // the latest stored row for that id.
      createNewRequest(true, requestServerId, requestId)
    }
  }

  suspend fun createNewRequest(
      isNewReport: Boolean, requestServerId: String?, requestId: Long?
  ) {
    withContext(Dispatchers.IO) {
      // Formats the clock time as UTC with milliseconds and a literal Z, in the form
      // yyyy-MM-ddTHH:mm:ss.SSSZ.
      val currentTime = timerTTClient.getTimeLong()
      val currentTimeStr: String = DateUtil.getFormattedDateStringUTC(
          "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", currentTime, Locale.ENGLISH
      )
      // All text fields are blank except the creation time; NOT_SAVED keeps ReportEditableLiveData
      // false for this row.
      val requestEntity = RequestEntity(
          "", "", "", "", "", "", "",
          currentTimeStr, "", "", "",
          RequestStatus.PENDING, saveStatus = ReportSaveStatus.NOT_SAVED
      )

      val reportEntityId = if (isNewReport) {
        if (requestId == null || requestId == 0L) {
          requestRepository.insertReportWithParentId(requestEntity)
        } else {
          // Requires a stored report for this id; the !! throws when the repository returns none.
          requestRepository.getLatestReportSync(requestId)!!.id
        }
      } else {
        // Copy the current request as a new, not yet saved one together with its data
        val reportEntity = requestLiveDataEntity.value!!
        // Edits the object currently held by requestLiveDataEntity, clearing its id and save
        // status before it is inserted as a new row.
        reportEntity.id = 0L
        reportEntity.saveStatus = ReportSaveStatus.NOT_SAVED
        var reportDataList: MutableList<RequestDataEntity?> = ArrayList()
        if (requestDataLiveData.value != null) {
          reportDataList = requestDataLiveData.value!!
        }
        requestRepository.insertRequestAndData(reportEntity, reportDataList.filterNotNull())
      }

      // requestIdLiveData.value may only be set on the main thread; setting it there also re-runs
      // every switchMap at once.
      withContext(Dispatchers.Main) {
        requestIdLiveData.value = reportEntityId
      }
    }
  }

  /**
   * Runs in GlobalScope, so the removal continues after the ViewModel is cleared; it does nothing
   * when no entity is loaded.
   */
  fun discardRequest() = GlobalScope.launch {
    Log.v("PTT", "WFM - delete Request : ${requestLiveDataEntity.value}")
    requestLiveDataEntity.value?.let { requestRepository.removeRequest(it) }
  }

  fun downloadFileFromServer(requestDataEntity: RequestDataEntity) {
    requestRepository.downloadFile(requestDataEntity)
  }

  fun endEditRequest() {
    // Posts Unit to an application-wide LiveData so observers of it are notified.
    invalidateDormant()
    requestStateLiveData.postValue(RequestState.VIEW)
  }

  fun getRequestTypeCount(): Int {
    return requestTypeRepository.getRequestTypeCount()
  }

  fun getRequestTypeData() {
    requestTypeRepository.fetchRequestTypeData()
  }

  fun invalidateDormant() {
    (getApplication<Application>() as JalsaNoApplication).invalidateDormantLiveData.postValue(
        Unit
    )
  }

  fun isReportSubmitted(): Boolean {
    // Reads false while the LiveData has no value yet.
    return isReportSubmittedLive.value ?: false
  }

  fun removeRequestItem(dataEntityList: RequestDataEntity) {
    launchCoroutine {
      requestRepository.removeData(dataEntityList)
    }
  }

  fun removeRequestItems(dataEntityList: MutableList<RequestDataEntity>) {
    launchCoroutine {
      requestRepository.removeDataList(dataEntityList)
    }
  }

  fun save(
      request: RequestEntity,
      dataEntityList: MutableList<RequestDataEntity?>
  ) {
    launchCoroutine(Dispatchers.IO) {
      // Iterates over a copy of the list; the entities in it are the same objects the caller
      // holds.
      val dataList: MutableList<RequestDataEntity?> = ArrayList(
          dataEntityList
      )

      // Captured before the update, so the row the edit started from can be removed once the copy
      // is stored.
      val oldReport = requestLiveData.value
      val time =
          timerTTClient.getTimeDate().toString()
      request.requestedDate = time
      request.saveStatus = ReportSaveStatus.SAVED

      // Videos are marked IN_PROGRESS before storing so fileCompression sees them as pending; a
      // null entry throws on the !!.
      for (dataEntity in dataList) {
        val mediaType = MediaUtils.guessType(dataEntity!!.filePath)
        when (mediaType) {
          MediaUtils.MediaType.VIDEO -> {
            dataEntity.fileCompressionState = FileCompressionState.IN_PROGRESS
          }
          else -> {}
        }
      }

      val reportID = requestRepository.updateRequestWithData(request, dataList.filterNotNull())
      // An edit is saved as a copy of the request it was opened on (startEditRequest): the copy replaces it.
      if (oldReport != null && oldReport.id != reportID) requestRepository.removeRequest(oldReport)
      // Reloads the stored row so compression works on what was written; the !! requires that row
      // to exist.
      val savedEntity = requestRepository.getById(reportID)!!
      val context = getApplication<Application>().applicationContext
      requestRepository.fileCompression(savedEntity, context)
      Log.d("PTT", "wfm RequestFragment: Leave saved")

      withContext(Dispatchers.Main) {
        // Suspends until the screen collects the event.
        requestSaved.send(true)
      }
    }
  }

  fun startEditRequest() {
    launchCoroutine {
      invalidateDormant()
      requestStateLiveData.postValue(RequestState.EDIT)

      // Passing false takes the copy branch, which requires requestLiveDataEntity to already hold
      // a row.
      return@launchCoroutine createNewRequest(false, requestLiveData.value?.requestId,
          requestLiveDataEntity.value?.id)
    }
  }

  fun updateRequestDataEntity(requestDataEntity: RequestDataEntity) {
    launchCoroutine {
      requestRepository.updateRequestDataEntity(requestDataEntity)
    }
  }

  /**
   * Checks in order and stops at the first failure with a toast: trimmed text over 300 characters,
   * blank from date, blank to date, a failed compression on an image, audio or file item, then
   * blank text. Only when all pass is the text sent on submitRequest.
   */
  fun validateRequest(
      fromDate: String,
      toDate: String,
      text: String,
      requestDataEntityList: MutableList<RequestDataEntity?>
  ) {
    launchCoroutine(Dispatchers.IO) {
      val requiredDataList: MutableList<RequestDataEntity?> = ArrayList(requestDataEntityList)
      val requestText = text.trim()
      val requestTextLen = requestText.length
      // Counts trimmed characters, so 300 letters with surrounding spaces pass; 301 letters fail.
      val maxRequestTextVal = 300

      if (requestTextLen > maxRequestTextVal) {
        withContext(Dispatchers.Main) {
          toast.send(
              getApplication<Application>().resources.getString(R.string.max_request_text_length_error))
        }
      } else if (fromDate.trim().length == 0) {
        withContext(Dispatchers.Main) {
          toast.send(
              getApplication<Application>().resources.getString(R.string.max_request_text_length_error))
        }
      } else if (toDate.trim().length == 0) {
        withContext(Dispatchers.Main) {
          toast.send(
              getApplication<Application>().resources.getString(R.string.max_request_text_length_error))
        }
      } else {
        var anyVideoError = false
        // Only IMAGE, AUDIO and FILE items are checked; a null entry throws on the !!.
        for (dataEntity in requiredDataList) {
          when (dataEntity!!.type) {
            ReportDataType.IMAGE, ReportDataType.AUDIO, ReportDataType.FILE -> {
              val originalFile = File(dataEntity.compressedFilePath)
              if (dataEntity.fileCompressionState.equals(FileCompressionState.FAILURE)) {
                anyVideoError = true
              }
            }
            else -> {}
          }
        }
        val hasVideoError = anyVideoError

        if (hasVideoError) {
          withContext(Dispatchers.Main) {
            toast.send(
                getApplication<Application>().resources.getString(R.string.required_file_not_exist))
          }
        } else if (requestText.trim().length == 0) {
          withContext(Dispatchers.Main) {
            toast.send(
                getApplication<Application>().resources.getString(R.string.provide_request_details_alert))
          }
        } else withContext(Dispatchers.Main) {
          // Sends the text as given, untrimmed.
          submitRequest.send(text)
        }
      }
    }
  }

  enum class RequestState {
    VIEW, EDIT,
  }

  // Editable only while the request is saved/submitted and the screen is in view mode
  private class ReportEditableLiveData(model: RequestViewModel) :
      MediatorLiveData<Boolean>() {
    /**
     * True when the loaded entity is SAVED or SUBMITTED.
     */
    var data1 = false
    /**
     * A request has no mission, so this holds as it does for a report without one.
     */
    var data2 = true
    /**
     * True while the screen is in VIEW mode.
     */
    var data3 = true

    init {
      addSource(model.requestLiveDataEntity) { savedEntity: RequestEntity? ->
        updateFromEntity(this, savedEntity)
      }
      addSource(model.requestStateLiveData) { reportState: RequestState? ->
        updateFromState(this, reportState)
      }
      // With the starting values this is false, since data1 starts false.
      value = updateData()
    }

    private fun updateData(): Boolean {
      Log.d("PTT",
          "wfm isRequestEditableLiveData:\nRequest(Saved/Submitted):$data1, mission(Completed):$data2, editModeState(ViewMode):$data3")
      return data1 && data2 && data3
    }

    companion object {
      private fun updateFromEntity(model: ReportEditableLiveData, entity: RequestEntity?) {
        // A null entity counts as not saved, so editing is off until a stored row arrives.
        model.data1 = if (entity == null) false else when (entity.saveStatus) {
          ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> true

          else -> false
        }
        model.value = model.updateData()
      }

      private fun updateFromState(
          model: ReportEditableLiveData, reportState: RequestState?
      ) {
        model.data3 = reportState == RequestState.VIEW
        model.value = model.updateData()
      }
    }
  }

  private fun requestDataForRequestId(currentReportId: Long?): LiveData<MutableList<RequestDataEntity?>?> {
    // A LiveData with no value, so observers receive nothing until an id is set.
    if (currentReportId == null) return MutableLiveData<MutableList<RequestDataEntity?>?>()
    var requestId: Long = currentReportId

    // distinctUntilChanged drops emissions equal to the previous one; the cast only widens the
    // element type to nullable.
    @Suppress("UNCHECKED_CAST")
    return requestRepository.getLiveDataOfReportData(requestId).distinctUntilChanged() as LiveData<MutableList<RequestDataEntity?>?>
  }

  private fun requestEntityForRequestId(currentRequestId: Long?): LiveData<RequestEntity?> {
    if (currentRequestId == null) return MutableLiveData<RequestEntity?>()
    var requestId: Long = currentRequestId

    @Suppress("UNCHECKED_CAST")
    return requestRepository.getReportLiveData(requestId).distinctUntilChanged() as LiveData<RequestEntity?>
  }

  /**
   * The button stays enabled unless the stored request is APPROVED; with no id or no row it is
   * true.
   */
  private fun submitButtonForRequestId(currentRequestId: Long?): LiveData<Boolean?> {
    if (currentRequestId == null) {
      return MutableLiveData(true)
    } else {
      val requestId: Long = currentRequestId

      return requestRepository.getReportLiveData(requestId).switchMap { reportEntity: RequestEntity? ->
        submitButtonForEntity(reportEntity)
      }
    }
  }

  private fun submitButtonForEntity(entity: RequestEntity?): LiveData<Boolean?> {
    if (entity == null) {
      return MutableLiveData(true)
    } else {
      return MutableLiveData(entity.requestStatus != RequestStatus.APPROVED)
    }
  }

  private fun reportSubmittedForEntity(entity: RequestEntity?): LiveData<Boolean?> {
    if (entity == null) {
      return MutableLiveData(true)
    } else when (entity.saveStatus) {
      // For a saved or submitted request the flag follows the screen mode: true in VIEW, false in
      // EDIT.
      ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED ->
        return requestStateLiveData.switchMap { reportState: RequestState ->
          reportSubmittedForState(reportState)
        }

      else ->
        return MutableLiveData(false)
    }
  }

  private fun reportSubmittedForState(reportState: RequestState): LiveData<Boolean?> {
    // For enum constants === and == give the same result.
    return MutableLiveData(reportState === RequestState.VIEW)
  }

  private fun requestObjectForEntity(reportEntity: RequestEntity?): LiveData<RequestObject?> {
    // With no entity this yields a LiveData with no value.
    if (reportEntity == null) return MutableLiveData<RequestObject?>()
    @Suppress("UNCHECKED_CAST")
    return requestRepository.getReportObjectLiveData(reportEntity.id) as LiveData<RequestObject?>
  }
}
