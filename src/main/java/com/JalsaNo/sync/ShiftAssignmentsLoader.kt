/*
 * Turns the assigned-shifts query result into ShiftAssignments models and picks out the one whose
 * id matches the shift id saved in shared preferences. load() walks each non-null mission list and
 * maps every mission (checklist questions, attachments, enum codes, coordinates) into a
 * ShiftMissions. It wraps those in a ShiftAssignments and appends it to the caller's list. The
 * match is written into the shared ObjectRef, so the caller and ShiftAssignmentsPoster read
 * results through the same list and reference. Ids are parsed as UUIDs, so a malformed id throws
 * and stops the load part-way, with earlier shifts already appended.
 */
package com.JalsaNo.sync

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.TaskCategory
import com.JalsaNo.Main.GetAssignedShiftsListQuery
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Repository.shift.model.AttachMentsFiles
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Repository.shift.model.QuestionType
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.DateUtil.formatISO8601StringToDate

import java.util.ArrayList
import java.util.UUID

import kotlin.jvm.internal.Ref

/**
 * Keeps no state of its own: all output goes into shiftAssignments and selectedShift, which the
 * caller owns and hands on to whatever reads them.
 */
class ShiftAssignmentsLoader(
    private val missionAssignments: List<GetAssignedShiftsListQuery.MissionListAssignment?>,
    private val service: WfmShiftService,
    private val shiftAssignments: ArrayList<ShiftAssignments>,
    private val selectedShift: Ref.ObjectRef<ShiftAssignments?>
) {

    /**
     * Appends to shiftAssignments without clearing it, so calling load twice on the same list adds
     * every shift twice. selectedShift is written only on a match; with no match it keeps whatever
     * element it already held.
     */
    fun load() {
        for (assignment in missionAssignments) {
            // A null assignment or a null missionList is skipped and produces no shift.
            assignment?.missionList?.let { missionList ->
                val shiftMissions = mutableListOf<ShiftMissions>()

                // Null missions are not skipped: each still yields a ShiftMissions with an empty
                // id and name, a NONE activity and the fallback start time.
                missionList.missions?.forEach { mission ->
                    val checklistId = mission?.checklist?._id
                        ?.let { UUID.fromString(it as String).toString() } ?: ""
                    val checklistName = mission?.checklist?.name ?: ""
                    // The order belongs to the whole checklist and is copied onto every question,
                    // together with the checklist id and name; a null or unlisted order becomes
                    // FREE.
                    val orderQuestions = when (mission?.checklist?.order) {
                        OrderTypeEnum.Free -> OrderType.FREE
                        OrderTypeEnum.Reverse -> OrderType.REVERSE
                        OrderTypeEnum.Random -> OrderType.RANDOM
                        OrderTypeEnum.Straight -> OrderType.STRAIGHT
                        else -> OrderType.FREE
                    }

                    val questions = mutableListOf<ChecklistQuestions>()
                    // Each question id is parsed with UUID.fromString and turned back into a
                    // string, which gives the lowercase hyphenated form; a missing or non-string
                    // id makes the cast throw, and a non-UUID string throws
                    // IllegalArgumentException.
                    mission?.checklist?.orderQuestions?.forEach { orderQuestion ->
                        val quesId =
                            UUID.fromString(orderQuestion?.question?._id as String).toString()
                        val questionName = orderQuestion?.question?.question ?: ""
                        val isRequired = orderQuestion?.question?.is_required ?: false
                        // Unknown or null question types fall back to TEXT_INPUT.
                        val quesType = when (orderQuestion?.question?.questionsType) {
                            QuestionEnum.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
                            QuestionEnum.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                            QuestionEnum.TEXT_INPUT -> QuestionType.TEXT_INPUT
                            QuestionEnum.YES_NO -> QuestionType.YES_NO
                            else -> QuestionType.TEXT_INPUT
                        }
                        val options = orderQuestion?.question?.options ?: emptyList()
                        val expectedAns = orderQuestion?.question?.expectedAns ?: emptyList()
                        // A missing serial number becomes 0, so several such questions end up with
                        // the same position.
                        val serialNo = orderQuestion?.serial_number ?: 0

                        questions.add(
                            ChecklistQuestions(
                                checklistId = checklistId,
                                checkListName = checklistName,
                                questionId = quesId,
                                questionName = questionName,
                                isRequired = isRequired,
                                questionType = quesType,
                                options = options,
                                expectedAns = expectedAns,
                                orderType = orderQuestions,
                                serialNumber = serialNo
                            )
                        )
                    }

                    val attachments = mutableListOf<AttachMentsFiles>()
                    // toString() on a null gives the text "null", so a null attachment or a null
                    // field is stored as that text rather than being skipped.
                    mission?.attachments?.forEach { attachment ->
                        attachments.add(
                            AttachMentsFiles(
                                mediaID = attachment?.media_id.toString(),
                                mediaType = attachment?.media_type.toString(),
                                mediaName = attachment?.name.toString()
                            )
                        )
                    }

                    // Every mission starts as PENDING with priority TEN, and CreatedAt comes from
                    // the enclosing assignment, so all missions of one list share it.
                    shiftMissions.add(
                        ShiftMissions(
                            missionId = mission?._id?.let { UUID.fromString(it as String).toString() } ?: "",
                            missionName = mission?.name ?: "",
                            missionDescription = mission?.description ?: "",
                            activityType = when (mission?.activity) {
                                // The server's mission-list start and end activities map to the
                                // shift start and end types; anything else, null included, becomes
                                // NONE.
                                Activity.START_MISSIONLIST -> MissionActivityType.START_SHIFT
                                Activity.END_MISSIONLIST -> MissionActivityType.END_SHIFT
                                Activity.SCAN -> MissionActivityType.SCAN
                                Activity.TAKE_PICTURE -> MissionActivityType.TAKE_PICTURE
                                Activity.SEND_TEXT -> MissionActivityType.SEND_TEXT
                                Activity.CLOCK_IN -> MissionActivityType.CLOCK_IN
                                Activity.CLOCK_OUT -> MissionActivityType.CLOCK_OUT
                                Activity.BREAK_END -> MissionActivityType.BREAK_END
                                Activity.BREAK_START -> MissionActivityType.BREAK_START
                                Activity.BREAK -> MissionActivityType.BREAK
                                Activity.NFC -> MissionActivityType.NFC
                                Activity.NONE -> MissionActivityType.NONE
                                else -> MissionActivityType.NONE
                            },
                            startTime = mission?.startTime?.let {
                                // Without a start time, the mission starts at
                                // service.timerTTClient.getTimeDate().
                                (it as String).formatISO8601StringToDate()
                            } ?: service.timerTTClient.getTimeDate(),
                            duration = mission?.duration,
                            geoCords = mission?.location?.filterNotNull()?.map {
                                // Null points are dropped before mapping, and a null location list
                                // gives an empty list.
                                GeoCords(lat = it.latitude, long = it.longitude)
                            } ?: emptyList(),
                            checklistQuestions = questions,
                            PR_QRCode = mission?.prQrCode,
                            NFC = mission?.nfc,
                            status = MissionEntityStatus.PENDING,
                            priority = MissionPriority.TEN,
                            isDeleted = mission?.isDeleted ?: false,
                            attachments = attachments,
                            supervisorID = mission?.supervisorID,
                            locationOutPutDetails = mission?.locationCollection?.filterNotNull()?.map { collection ->
                                LocationOutPutDetails(
                                    name = collection.name.toString(),
                                    locations = collection.location?.filterNotNull()?.map {
                                        GeoCords(
                                            lat = it.latitude,
                                            long = it.longitude
                                        )
                                    } ?: emptyList()
                                )
                            } ?: emptyList(),
                            breakCategory = when (mission?.breakCategory) {
                                // Only MEAL and REST carry over; any other category, null
                                // included, becomes NONE.
                                TaskCategoryEnum.MEAL -> TaskCategory.MEAL
                                TaskCategoryEnum.REST -> TaskCategory.REST
                                else -> TaskCategory.NONE
                            },
                            null,
                            null,
                            PR_QRCodeCollection = mission?.PR_QRCodeCollection?.filterNotNull()
                                ?: emptyList(),
                            NFCCollection = mission?.NFCCollection?.filterNotNull()
                                ?: emptyList(),
                            CreatedAt = assignment?.createdAt?.let {
                                (it as String).formatISO8601StringToDate()
                            }
                        )
                    )
                }

                // userId is read from shared preferences and falls back to "0" when the key is
                // absent or the read returns null.
                val shiftAssignment = ShiftAssignments(
                    shiftId = UUID.fromString(missionList._id as String).toString(),
                    userId = service.sharedPreferences.getString(
                        "wfm_user_id",
                        "0"
                    ) ?: "0",
                    shiftName = missionList.name,
                    shiftDescription = missionList.description,
                    missions = shiftMissions,
                    isExpanded = false
                )

                // Shifts are appended in the same order as missionAssignments.
                shiftAssignments.add(shiftAssignment)

                // Keep the previously selected shift selected after the reload
                val selectedShiftId = service.sharedPreferences.getString(
                    "wfm_shift_id",
                    null
                )
                // This is built exactly like shiftId, so an upper-case id from the server still
                // equals a stored lower-case one.
                val currentShiftId = UUID.fromString(missionList._id as String).toString()

                // A null stored id never matches. If several shifts share the id, the last one
                // appended wins, because each match overwrites element.
                if (selectedShiftId == currentShiftId) {
                    selectedShift.element = shiftAssignment
                }

            }
        }
    }
}
