/*
 * Sets the checklist contract that subclasses implement: a checklist LiveData, separate download
 * and submit result flows, and suspend calls to load, download and save-then-submit answers.
 * Answers are submitted either against a Long report id or a String mission id.
 */
package com.JalsaNo.Repository.checklist

import android.app.Application
import androidx.lifecycle.LiveData
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.Model.Checklist
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import kotlinx.coroutines.flow.SharedFlow

/**
 * The DAOs reach BaseRepository in a different order than this constructor takes them.
 */
abstract class ChecklistRepository(
    application: Application,
    reportDao: ReportDao,
    missionDao: MissionDao
) : BaseRepository(missionDao,reportDao,application){
    abstract val checklist: LiveData<List<Checklist>>

    abstract fun observeChecklistDownloadStatus(): SharedFlow<ApolloResponseEnvelope>

    abstract fun observeChecklistSubmitStatus(): SharedFlow<ApolloResponseEnvelope>

    /**
     * The result is nullable, so callers must handle the case where nothing is returned for the
     * id.
     */
    abstract suspend fun provideCheckListFromDB(checkListId: Long) : Pair<List<QuestionEntity>, List<Checklist>>?

    abstract suspend fun provideCheckList(checkListId : List<ChecklistQuestions>)

    abstract suspend fun saveAndSubmitReportChecklist(questionAnswer : List<QuestionEntity>,reportId: Long)

    abstract suspend fun downloadChecklist()

    abstract suspend fun saveAndSubmitChecklist(questionAnswer : List<QuestionEntity>, missionId: String)
}
