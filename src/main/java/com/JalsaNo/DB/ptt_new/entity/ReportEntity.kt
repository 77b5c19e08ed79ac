/*
 * Room entity for one report row in the "Report" table, owned by a shift and optionally by a
 * mission, carrying location, incident details, a save status and an optional checklist link.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a shift or a mission cascades to its reports; since MissionId is nullable, a report
 * with no mission is not checked against that key.
 */
@Entity(tableName = "Report",
    foreignKeys = [ForeignKey(entity = ShiftEntity::class,
        parentColumns =  arrayOf("id"),
        childColumns = arrayOf("ShiftId"),
        onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = MissionEntity::class,
            parentColumns =  arrayOf("id"),
            childColumns = arrayOf("MissionId"),
            onDelete = ForeignKey.CASCADE)])
/**
 * createdTS, reportUpdateCount and reportParentId default to 0 both in Kotlin and in the schema,
 * so rows created without them still read 0; a new report starts as NOT_SAVED.
 */
data class ReportEntity(

    @ColumnInfo(name = "ServerId") var serverId: String?,
    @ColumnInfo(name = "ShiftId", index = true) var shiftId: Long,
    @ColumnInfo(name = "MissionId", index = true) var missionId: Long?,
    @ColumnInfo(name = "text") var text: String,
    @ColumnInfo(name = "RecordTime") var recordTime: Long,
    @ColumnInfo(name = "LocationLatitude") var locationLatitude: String?,
    @ColumnInfo(name = "LocationLongitude") var locationLongitude: String?,
    @ColumnInfo(name = "IncidentType") var incidentType: String,
    @ColumnInfo(name = "Priority") var priority: Int,
    @ColumnInfo(name = "createdTS", defaultValue = "0") var createdTS: Long = 0,
    @ColumnInfo(name = "reportUpdateCount", defaultValue = "0") var reportUpdateCount: Int = 0,
    @ColumnInfo(name = "reportParentId", defaultValue = "0") var reportParentId: Long = 0,
    @ColumnInfo(name = "SaveStatus") var saveStatus: ReportSaveStatus = ReportSaveStatus.NOT_SAVED,
    @ColumnInfo(name = "CheckListId") var checkListId: Long? = null,
    @ColumnInfo(name = "CheckListServerId") var CheckListServerId: String? = null
)
{
    // Left at 0 so Room generates the key on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
