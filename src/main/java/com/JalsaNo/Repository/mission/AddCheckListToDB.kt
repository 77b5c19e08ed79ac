/*
 * Saves a list of checklist questions as one checklist row plus one row per question, then stores
 * the incidence linked to that checklist and passes the new checklist id to the callback. The
 * checklist must be inserted first, because the question rows and the incidence both need the id
 * it returns.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.CheckListEntity
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.logs.Log

internal suspend fun addCheckListToDB(
    list: List<ChecklistQuestions>,
    repository: MissionRepositoryImpl,
    shiftId: Long,
    incidence: IncidencesEntity,
    callback: ((Long?) -> Unit)?
) {
    Log.d("PTT", "WFM - addCheckListToDB: ${list.size}")
    // Stays null for an empty list, so the incidence is still saved but with no checklist, and the
    // callback receives null.
    var checkListId: Long?=null
    if (list.isNotEmpty()) {
        // The checklist header comes from the first question only, and the stored user id string
        // is parsed with toLong(), so a non-numeric value throws.
        checkListId = repository.checkListDao.insert(
            CheckListEntity(
                list[0].checklistId,
                list[0].checkListName,
                (repository.sharedPreferences.getString("wfm_user_id", "0") ?: "0").toLong(),
                shiftId,
                list[0].orderType
            )
        )


        // Every question row points at the id returned by the checklist insert above.
        repository.questionsDao.insert(list.map {
            QuestionEntity(
                it.questionId,
                checkListId!!,
                it.questionType,
                it.questionName,
                it.isRequired,
                it.options,
                it.expectedAns,
                null,
                it.serialNumber.toLong()
            )
        }.toList()
        )
    }


    // The incidence is inserted only after the checklist exists, so it can carry that checklist's
    // id.
    incidence.checkListId = checkListId
    repository.incidenceDao.insert(incidence)
    Log.d("PTT", "WFM - addCheckListToDB ID: $checkListId")
    callback?.invoke(checkListId)

}
