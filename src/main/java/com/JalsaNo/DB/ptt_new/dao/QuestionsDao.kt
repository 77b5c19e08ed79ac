/*
 * Reads all question rows of one checklist from the Questions table through a Room-generated
 * suspend query.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity

@Dao
interface QuestionsDao : BaseDao<QuestionEntity> {

    @Query("Select * from Questions Where CheckListId = :checklistId")
    suspend fun getQuestionsOfCheckList(checklistId: Long): List<QuestionEntity>?
}
