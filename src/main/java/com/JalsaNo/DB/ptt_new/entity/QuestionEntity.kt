/*
 * Room entity for one checklist question, stored in the "Questions" table and linked to a
 * checklist row through CheckListId; its type and list columns need Room type converters to be
 * stored.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.JalsaNo.Repository.shift.model.QuestionType

/**
 * Deleting a checklist row cascades to its questions, and CheckListId is indexed so that cascade
 * and lookups by checklist avoid full scans.
 */
@Entity(
    tableName = "Questions",
    foreignKeys = [
        ForeignKey(entity = CheckListEntity::class, parentColumns = ["id"], childColumns = ["CheckListId"], onDelete = ForeignKey.CASCADE)
    ]
)
data class QuestionEntity(
    @ColumnInfo(name = "ServerId") var serverId: String,
    @ColumnInfo(name = "CheckListId", index = true) var checkListId: Long,
    @ColumnInfo(name = "Type") var type: QuestionType,
    @ColumnInfo(name = "Question") var question: String,
    @ColumnInfo(name = "IsRequired") var isRequired: Boolean,
    @ColumnInfo(name = "Options") var options: List<String>,
    @ColumnInfo(name = "Expected_Answers") var expected_answers: List<String>,
    @ColumnInfo(name = "Answers") var answers: List<String>?,
    @ColumnInfo(name = "SerialNumber") var serialNumber: Long
) {
    /**
     * Left at 0, the key is treated as unset, so Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
