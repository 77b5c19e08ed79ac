/*
 * Turns a clock-in mutation response into a locally stored shift: it builds a ShiftEntity from the
 * response, the geo constraint pair, the phase string and the clock time, inserts it, then stores
 * its missions and each incident-type checklist under the returned shift id. ClockInSyncBlock runs
 * as one suspend call. The order is: write the connection id, build the entity, request a cleanup,
 * fetch incidents, insert the shift, add missions and checklists, and finally emit success on the
 * main thread. State is shared through repository.sharedPreferences keys such as "wfm_user_id" and
 * "wfm_org_id".
 */
package com.JalsaNo.Repository.shift

import androidx.core.content.edit
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.KeepAlive.TCPKeekAliveService
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.FetchIncidentsQuery
import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.QuestionType
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmCleanupService
import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.gms.maps.model.LatLng
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Holds everything one clock-in needs. The shift's order type is read from ref.element, while
 * every other response field comes from response.
 */
internal class ClockInSyncBlock(
    private val repository: ShiftRepository,
    private val pair: Pair<WfmUserGeoConstraint.LocationConstraint, LatLng?>,
    private val phase: String,
    private val response: ApolloResponse<PerformClockInMutation.Data>,
    private val ref: Ref.ObjectRef<ApolloResponse<PerformClockInMutation.Data>>,
    private val clockTime: Long
) {
    /**
     * Declared as an operator, so callers run it as block(). Only the final success step switches
     * dispatcher; everything before it runs on the caller's context.
     */
    suspend operator fun invoke() {
        val id = TCPKeekAliveService.theTCPConnectionInfo.id
        repository.sharedPreferences.edit { putLong("wfm_iprs_user_id", id.toLong()) }

        // With an N_A constraint the shift stores no clock-in coordinates. For any other
        // constraint pair.second must be present, or the !! throws NullPointerException.
        val geoCords = if (pair.first == WfmUserGeoConstraint.LocationConstraint.N_A) {
            null
        } else {
            GeoCords(pair.second!!.latitude, pair.second!!.longitude)
        }
        // PHASE_2 responses carry no mission list, so the template id, name and description stay
        // empty. The server id then comes from the clock-in's own _id rather than the user mission
        // list's _id.
        val missionListId = if (phase == "PHASE_2") {
            ""
        } else {
            (response.data?.userClockIn?.userMissionList?.missionList?._id ?: "") as String
        }
        val missionId = if (phase == "PHASE_2") {
            (response.data?.userClockIn?._id ?: "") as String
        } else {
            (response.data?.userClockIn?.userMissionList?._id ?: "") as String
        }
        val missionListName = if (phase == "PHASE_2") {
            ""
        } else {
            response.data?.userClockIn?.userMissionList?.missionList?.name ?: ""
        }
        val missionListDescription = if (phase == "PHASE_2") {
            ""
        } else {
            response.data?.userClockIn?.userMissionList?.missionList?.description ?: ""
        }
        // The user id falls back to an empty string here, whereas userID further down falls back
        // to "0".
        val orgId = repository.sharedPreferences.getString("wfm_user_id", "") ?: ""

        // Any order value not listed, including null, maps to FREE. For example, a response
        // without a mission list gives OrderType.FREE.
        val orgType = when (ref.element.data?.userClockIn?.userMissionList?.missionList?.order) {
            OrderTypeEnum.Reverse -> {
                OrderType.REVERSE
            }
            OrderTypeEnum.Random -> {
                OrderType.RANDOM
            }
            OrderTypeEnum.Straight -> {
                OrderType.STRAIGHT
            }
            else -> {
                OrderType.FREE
            }
        }

        // The clock-out constraint starts equal to the clock-in constraint, since both take
        // pair.first.
        val shiftEntity = ShiftEntity(
            clockInTime = clockTime,
            name = missionListName,
            description = missionListDescription,
            userid = orgId,
            shiftTemplateId = missionListId,
            serverId = missionId,
            clockInGeoCords = geoCords,
            null,
            clockInGeoConstraint = pair.first,
            clockOutGeoConstraint = pair.first,
            serverVersion = "v2.1.4",
            OrderType = orgType
        )
        // Only the exact string "PHASE_1" gives Phases.PHASE_1. An unknown value such as "PHASE_3"
        // is stored as PHASE_2 here but still follows the non-"PHASE_2" branches below.
        if (phase == "PHASE_1") {
            shiftEntity.WFMPhase = Phases.PHASE_1
        } else {
            shiftEntity.WFMPhase = Phases.PHASE_2
        }
        // In PHASE_2 the start time is always the clock time. Otherwise it is set only when no
        // user mission has the START_MISSIONLIST activity, so a list with such a mission leaves
        // startTime unset.
        if (phase == "PHASE_2") {
            shiftEntity.startTime = clockTime
        } else {
            val startMission = response.data?.userClockIn?.userMissionList?.user_missions?.firstOrNull { u -> u?.mission?.activity == Activity.START_MISSIONLIST }
            if (startMission == null)
                shiftEntity.startTime = clockTime
        }
        // The parser is chosen by phase and must match the response shape that the fields above
        // were read from.
        val checklistQuestions = if (phase == "PHASE_2") {
            repository.parseSecondPhaseData(response)
        } else {
            repository.parseFirstPhaseData(response)
        }
        // Requests a one-off cleanup of sync data and media, neither periodic nor rescheduled,
        // with a final argument of 0. The request is made before the new shift is inserted.
        WfmCleanupService.generateRequest(
            JalsaNoApplication.appContext,
            WfmCleanupService.Action.CLEAR_SYNC_DATA_AND_MEDIA,
            isPeriodicRequest = false,
            isRequestReschedule = false,
            0
        )
        // A null incidents result stores no incident checklists; the shift and its missions are
        // still stored and the main-thread step still runs.
        val incidences = repository.getIncidents()
        // The returned row id is the key that links the missions and every IncidencesEntity below
        // to this shift.
        val shiftId = repository.shiftDao.insert(shiftEntity)
        repository.missionRepository.addMissionsToDB(shiftId, checklistQuestions) {
            Log.i("PTT", "wfm ShiftRepository : $it")
        }
        val list = arrayListOf<IncidencesEntity>()
        val userID = repository.sharedPreferences.getString("wfm_user_id", "0")
        val orgID = repository.sharedPreferences.getInt("wfm_org_id", 0)
        // One checklist save happens per incident type, across all incidents. Null incidents or
        // types are skipped by the safe calls.
        incidences?.data?.incidences?.forEach {
            it?.types?.forEach { e ->
                val checklistID =
                    e?.checklist?._id?.let { checklistId -> UUID.fromString(checklistId as String).toString() } ?: ""
                val checklistName = e?.checklist?.name ?: ""
                val orderTypeEnum = e?.checklist?.order
                val orderType = when (orderTypeEnum) {
                    OrderTypeEnum.Reverse -> {
                        OrderType.REVERSE
                    }
                    OrderTypeEnum.Random -> {
                        OrderType.RANDOM
                    }
                    OrderTypeEnum.Straight -> {
                        OrderType.STRAIGHT
                    }
                    else -> {
                        OrderType.FREE
                    }
                }
                val questions = ArrayList<ChecklistQuestions>()
                // Ordered questions keep their serial number, or 0 if it is missing.
                // UUID.fromString puts each id in canonical form and throws
                // IllegalArgumentException for an id that is not a UUID. A null question throws at
                // the !!.
                e?.checklist?.orderQuestions?.forEach { c ->
                    val id = UUID.fromString(c?.question?._id as String).toString()
                    val serialNumber = c?.serial_number
                    val question = c?.question!!.question
                    val isRequired = c.question!!.is_required ?: false
                    // An unrecognised or null question type is stored as TEXT_INPUT.
                    val questionType = when (c.question!!.questionsType) {
                        QuestionEnum.MULTIPLE_CHOICE -> {
                            QuestionType.MULTIPLE_CHOICE
                        }
                        QuestionEnum.SINGLE_CHOICE -> {
                            QuestionType.SINGLE_CHOICE
                        }
                        QuestionEnum.TEXT_INPUT -> {
                            QuestionType.TEXT_INPUT
                        }
                        QuestionEnum.YES_NO -> {
                            QuestionType.YES_NO
                        }
                        else -> {
                            QuestionType.TEXT_INPUT
                        }
                    }

                    val options = c.question!!.options ?: listOf()
                    val expectedAns = c.question!!.expectedAns ?: listOf()
                    questions.add(
                        ChecklistQuestions(
                            checklistID,
                            checklistName,
                            id,
                            question,
                            isRequired,
                            questionType,
                            options,
                            expectedAns,
                            orderType,
                            serialNumber ?: 0
                        )
                    )
                }
                // Fall back to the unordered questions when the checklist has no ordered ones
                if (questions.isEmpty()) {
                    // Every fallback question gets serial number 0, so their relative order comes
                    // only from the list order. A missing question text becomes an empty string.
                    e?.checklist?.questions?.forEach { c ->
                        val id = UUID.fromString(c?._id as String).toString()
                        val question = c?.question
                        val isRequired = c?.is_required ?: false
                        val questionType = when (c?.questionsType) {
                            QuestionEnum.MULTIPLE_CHOICE -> {
                                QuestionType.MULTIPLE_CHOICE
                            }
                            QuestionEnum.SINGLE_CHOICE -> {
                                QuestionType.SINGLE_CHOICE
                            }
                            QuestionEnum.TEXT_INPUT -> {
                                QuestionType.TEXT_INPUT
                            }
                            QuestionEnum.YES_NO -> {
                                QuestionType.YES_NO
                            }
                            else -> {
                                QuestionType.TEXT_INPUT
                            }
                        }

                        val options = c?.options ?: listOf()
                        val expectedAns = c?.expectedAns ?: listOf()
                        questions.add(
                            ChecklistQuestions(
                                checklistID,
                                checklistName,
                                id,
                                question ?: "",
                                isRequired,
                                questionType,
                                options,
                                expectedAns,
                                orderType,
                                0
                            )
                        )
                    }
                }
                // Called for each type even when questions is empty, so an incident type is still
                // recorded with no questions. The IncidencesEntity pairs the shift id with the
                // incident's _id, the type's name and default flag, and the incident's org_id,
                // which defaults to 0.
                repository.missionRepository.addCheckListToDB(
                    shiftId,
                    questions,
                    callback = { Log.d("PTT", "wfm addCheckListToDb callback : $it") }, incidence = IncidencesEntity(
                        shiftId,
                        userID ?: "0",
                        it._id.toString(),
                        e?.name ?: "",
                        e?.isDefault ?: false,
                        it.org_id ?: 0
                    )
                )
            }
        }
        // Success is emitted on the main dispatcher, and only after all the storage calls above
        // have returned.
        withContext(Dispatchers.Main) {
            emitClockInSuccess(repository)
        }
    }
}
