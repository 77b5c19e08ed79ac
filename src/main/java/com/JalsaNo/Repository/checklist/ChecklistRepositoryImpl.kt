/*
 * Turns checklist questions, either passed in from a shift payload or read from the local
 * database, into Checklist display items, and saves answered checklists and queues them for
 * background upload. provideCheckList publishes its items through the checklist LiveData and emits
 * a success envelope on the download-status flow. Both submit methods follow the same sequence:
 * update the answered QuestionEntity rows, load the parent checklist, build a sync work request,
 * store an EventSyncEntity tied to that request's id, and then hand the request to the inherited
 * addWorkRequestToQueue. The submit-status flow is exposed here, but nothing in this class emits
 * into it.
 */
package com.JalsaNo.Repository.checklist

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.JalsaNo.DB.ptt_new.dao.CheckListDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Model.Checklist
import com.JalsaNo.Model.ChecklistItemType
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.QuestionType
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.truetime.TimerTTClient
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class ChecklistRepositoryImpl @Inject constructor(
    private val application: Application,
    private val graphQLClient: GraphQLClient,
    private val questionsDao: QuestionsDao,
    private val checkListDao: CheckListDao,
    private val eventSyncDao: EventSyncDao,
    reportDao: ReportDao,
    missionDao: MissionDao,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient
) : ChecklistRepository(application, reportDao, missionDao){
    override suspend fun downloadChecklist() {
    }

    /**
     * These flows are created with MutableSharedFlow() and no replay, so a collector does not
     * receive emissions made before it subscribed.
     */
    override fun observeChecklistDownloadStatus(): SharedFlow<ApolloResponseEnvelope> {
        return downloadChecklistStatusLiveData.asSharedFlow()
    }

    override fun observeChecklistSubmitStatus(): SharedFlow<ApolloResponseEnvelope> {
        return submitChecklistStatusLiveData.asSharedFlow()
    }

    /**
     * Any question type other than the four mapped ones falls back to TEXT_INPUT. Options and
     * expected answers are copied into new mutable lists, and serialNumber is widened to Long so
     * it can be used for ordering.
     */
    override suspend fun provideCheckList(list: List<ChecklistQuestions>) {
        val checklistItems: List<Checklist> = list.map {
            val type: ChecklistItemType = when (it.questionType) {
                QuestionType.TEXT_INPUT -> ChecklistItemType.TEXT_INPUT
                QuestionType.YES_NO -> ChecklistItemType.BOOLEAN
                QuestionType.MULTIPLE_CHOICE -> ChecklistItemType.MULTI_SELECTION
                QuestionType.SINGLE_CHOICE -> ChecklistItemType.SINGLE_SELECTION
                else -> ChecklistItemType.TEXT_INPUT
            }
            Checklist(
                title = it.questionName,
                type = type,
                options = it.options.toMutableList(),
                templateId = it.questionId,
                isRequired = it.isRequired,
                expectedAns = it.expectedAns.toMutableList(),
                serialNumber = it.serialNumber.toLong(),
            )
        }
        // The status is emitted before postValue, and postValue delivers on the main thread later.
        // An observer can therefore see SUCCESS before the new list arrives.
        downloadChecklistStatusLiveData.emit(ApolloResponseEnvelope(ApolloRequestStatus.SUCCESS, "Checklist received"))
        checkList.postValue(checklistItems)
    }

    /**
     * Returns the raw entities together with the display items. The save methods below take those
     * entities back once answers have been filled in and write them with questionsDao.update.
     */
    override suspend fun provideCheckListFromDB(checkListId: Long): Pair<List<QuestionEntity>, List<Checklist>> {
        val list =questionsDao.getQuestionsOfCheckList(checkListId).orEmpty()

        val checklistEntity = checkListDao.getById(checkListId)
        val orderType = checklistEntity.orderType


        val checkList = list.map {
            val type: ChecklistItemType = when (it.type) {
                QuestionType.TEXT_INPUT -> ChecklistItemType.TEXT_INPUT
                QuestionType.YES_NO -> ChecklistItemType.BOOLEAN
                QuestionType.MULTIPLE_CHOICE -> ChecklistItemType.MULTI_SELECTION
                QuestionType.SINGLE_CHOICE -> ChecklistItemType.SINGLE_SELECTION
                else -> ChecklistItemType.TEXT_INPUT
            }
            Checklist(
                title = it.question,
                type = type,
                options = it.options.toMutableList(),
                templateId = it.serverId,
                isRequired = it.isRequired,
                expectedAns = it.expected_answers.toMutableList(),
                serialNumber = it.serialNumber,
            )
        }

        // Example with serial numbers 3, 1, 2: STRAIGHT gives 1, 2, 3; REVERSE gives 3, 2, 1; FREE
        // keeps the DAO's order; RANDOM gives a new order on every call.
        val resultList = when (orderType) {
            OrderType.STRAIGHT -> checkList.sortedBy { it.serialNumber }
            OrderType.FREE -> checkList
            OrderType.REVERSE -> checkList.sortedByDescending { it.serialNumber }
            OrderType.RANDOM -> checkList.shuffled()
        }

        return Pair(list,resultList)
    }


    /**
     * The list must not be empty, because list[0] throws on an empty list. Only the first entry's
     * checkListId is used, so every entry is treated as belonging to that checklist.
     */
    override suspend fun saveAndSubmitChecklist(list: List<QuestionEntity>, missionId: String) {
        // save questions with answers:
        questionsDao.update(list)

        // submit mission checklist:
        val checkListId = list[0].checkListId
        val checkListEntity = checkListDao.getById(checkListId)

        val submitChecklistWorkerRequest = WfmSyncService.generateRequest(
            WfmSyncService.Action.SEND_MISSION_CHECKLIST,
            checklistId = checkListId
        )
        // syncId links this event row to the queued work request. createdDate comes from
        // timerTTClient rather than the device clock and is formatted as a UTC timestamp with
        // milliseconds.
        val event = EventSyncEntity(
            type = UserEventsType.SEND_MISSION_CHECKLIST,
            serverId = checkListEntity.serverId,
            localId = checkListEntity.id,
            syncId = submitChecklistWorkerRequest.id,
            userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
            iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0),
            createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH),
            shiftId = checkListEntity.shiftId,
        )

        // The insert runs on the IO dispatcher and finishes before the request is queued below.
        withContext(Dispatchers.IO) {
            eventSyncDao.insert(event)
        }

        // The work name is only logged here; it is not passed to addWorkRequestToQueue.
        val workName = WfmSyncService.generateWorkName(checkListEntity.shiftId, event.type, checkListEntity.id)
        Log.d("PTT", "wfm workName: ${event.type.name} -> $workName")

        addWorkRequestToQueue(submitChecklistWorkerRequest)
    }


    /**
     * Same flow as saveAndSubmitChecklist, except that the request also carries reportId. The
     * event's serverId is the report id as a string rather than the checklist's serverId.
     */
    override suspend fun saveAndSubmitReportChecklist(list: List<QuestionEntity>, reportId: Long) {
        // save questions with answers:
        questionsDao.update(list)

        // Throws on an empty list; the first entry decides which checklist is loaded.
        val checkListId = list.get(0).checkListId
        val checkListEntity = checkListDao.getById(checkListId)

        val submitChecklistWorkerRequest = WfmSyncService.generateRequest(
            WfmSyncService.Action.SEND_REPORT_CHECKLIST,
            reportId = reportId,
            checklistId = checkListId
        )
        val event = EventSyncEntity(
            type = UserEventsType.SEND_REPORT_CHECKLIST,
            serverId = reportId.toString(),
            localId = checkListEntity.id,
            syncId = submitChecklistWorkerRequest.id,
            userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
            iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0),
            createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH),
            shiftId = checkListEntity.shiftId,
        )

        withContext(Dispatchers.IO) {
            eventSyncDao.insert(event)
        }

        val workName = WfmSyncService.generateWorkName(checkListEntity.shiftId, event.type, checkListEntity.id)
        Log.d("PTT", "wfm workName: ${event.type.name} -> $workName")

        addWorkRequestToQueue(submitChecklistWorkerRequest)

    }



    /**
     * Backing flows for the two observe methods, which expose them as read-only SharedFlow.
     */
    private val downloadChecklistStatusLiveData: MutableSharedFlow<ApolloResponseEnvelope> =
        MutableSharedFlow()
    private val submitChecklistStatusLiveData: MutableSharedFlow<ApolloResponseEnvelope> =
        MutableSharedFlow()

    /**
     * Single backing LiveData; the checklist property returns this same mutable instance, so
     * callers can both observe it and post to it.
     */
    private val checkList = MutableLiveData<List<Checklist>>()
    override val checklist: MutableLiveData<List<Checklist>>
        get() = checkList

}
