package com.JalsaNo.Main.ui.viemodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Model.Checklist
import com.JalsaNo.Repository.checklist.ChecklistRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class MissionCheckListViewModel @Inject constructor(
    private val checklistRepository: ChecklistRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Filled by provideChecklist. saveAndSubmitChecklist writes answers onto these entities, so a
     * submit before loading finishes sends an empty list.
     */
    private var checkListQuestionEntities = listOf<QuestionEntity>()
    val getChecklist = MutableLiveData<List<Checklist>>()

    fun invalidateDormant(){
        val application =
            getApplication<JalsaNoApplication>()
        application.invalidateDormantLiveData.postValue(Unit)
    }

    fun provideChecklist(checkListId: Long) {
        invalidateDormant()
        launchCoroutine(Dispatchers.IO){
            // The entities are kept so a later submit can write answers onto them by position.
            val (questionsEntity,questions) = checklistRepository.provideCheckListFromDB(checkListId) ?: return@launchCoroutine
            checkListQuestionEntities = questionsEntity
            getChecklist.postValue(questions)
        }
    }

    /**
     * Save and Submit Check list.
     * @param missionId: Mission the checklist is submitted for when [reportID] is null.
     * @param reportID: Nullable, if not null the checklist is submitted for this report.
     */
    fun saveAndSubmitChecklist(missionId:String, reportID: Long?, checklist: ArrayList<Checklist>, successBlock:()-> Unit){
        // The checklist entry at each index answers the entity at that index, so checklist needs
        // at least as many entries as there are entities.
        launchCoroutine(Dispatchers.IO){
            invalidateDormant()
            //Create Answers from checklist.
            checkListQuestionEntities.forEachIndexed { index, questionEntity ->
                val checklistAnswers = checklist[index]
                //Single selection, else the joined multi selection, else the message.
                val answer = checklistAnswers.selection
                    ?: if (checklistAnswers.selectionMulti.size > 0) checklistAnswers.selectionMulti.joinToString(",")
                    else checklistAnswers.message

                //Update answers in Question Entity
                questionEntity.answers = answer.split(",")
            }
            //If reportID is null the checklist is submitted for the mission,
            //otherwise it is submitted for the report.
            if (reportID == null) {
                checklistRepository.saveAndSubmitChecklist(
                    checkListQuestionEntities,
                    missionId
                )
            } else {
                checklistRepository.saveAndSubmitReportChecklist(
                    checkListQuestionEntities,
                    reportID
                )
            }
            // Switch to the main thread so the callback can update the UI.
            withContext(Dispatchers.Main){
                successBlock()
            }
        }
    }
}
