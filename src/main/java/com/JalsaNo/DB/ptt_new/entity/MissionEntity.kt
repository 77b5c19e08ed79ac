/*
 * Defines the Room table "Mission", with one row per mission linked to a shift and optionally to a
 * checklist. Some columns hold what the mission requires: time window, coordinates, start and end
 * geo constraints, duration and QR/NFC codes. Others record what happened: status, actual start
 * and end times, break duration and server id. Room stores the list and custom-class columns only
 * through type converters registered on the database.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails

/**
 * Both foreign keys cascade, so deleting a ShiftEntity or CheckListEntity row also deletes its
 * missions. ShiftId and CheckListId are nullable, and SQLite does not check a null foreign key, so
 * a mission with a null link is stored unattached. Both columns are indexed so that cascades and
 * lookups by parent do not scan the whole table. Omitted arguments give a new PENDING mission with
 * StartTime and EndTime 0, MinTime and MaxTime 1, SerialNumber 0 and isDeleted false. isDeleted is
 * an ordinary stored flag and does not remove the row by itself.
 */
@Entity(tableName = "Mission", foreignKeys = [ForeignKey(entity = ShiftEntity::class, parentColumns = ["id"], childColumns = ["ShiftId"], onDelete = ForeignKey.CASCADE), ForeignKey(entity = CheckListEntity::class, parentColumns = ["id"], childColumns = ["CheckListId"], onDelete = ForeignKey.CASCADE)])
data class MissionEntity(@ColumnInfo(name = "Text") var text: String?,
                         @ColumnInfo(name = "ServerTemplateId") var serverTemplateId: String,
                         @ColumnInfo(name = "Type") var type: MissionActivityType,
                         @ColumnInfo(name = "ShiftId", index = true) var shiftId: Long?,
                         @ColumnInfo(name = "DetailInfo") var detailInfo: String,
                         @ColumnInfo(name = "RequiredStartTime") var requiredStartTime: Long?,
                         @ColumnInfo(name = "RequiredEndTime") var requiredEndTime: Long?,
                         @ColumnInfo(name = "RequiredGeoCords") var requiredGeoCords: List<GeoCords>,
                         @ColumnInfo(name = "RequiredDuration") var requiredDuration: Int,
                         @ColumnInfo(name = "Status") var status: MissionEntityStatus = MissionEntityStatus.PENDING,
                         @ColumnInfo(name = "StartTime") var startTime: Long = 0,
                         @ColumnInfo(name = "EndTime") var endTime: Long = 0,
                         @ColumnInfo(name = "BreakDuration") var breakDuration: Int = 0,
                         @ColumnInfo(name = "ServerId") var serverId: String? = null,
                         @ColumnInfo(name = "CheckListId", index = true) var checkListId: Long? = null,
                         @ColumnInfo(name = "GeoCords") var geoCords: List<GeoCords> = emptyList(),
                         @ColumnInfo(name = "MissionStartGeoConstraint") var missionStartGeoConstraint: WfmUserGeoConstraint.LocationConstraint,
                         @ColumnInfo(name = "MissionEndGeoConstraint") var missionEndGeoConstraint: WfmUserGeoConstraint.LocationConstraint,
                         @ColumnInfo(name = "PR_QRCode") var PR_QRCode: String? = null,
                         @ColumnInfo(name = "NFC") var NFC: String? = null,
                        @ColumnInfo(name = "priority") var priority: MissionPriority,
                        @ColumnInfo(name = "isDeleted") var isDeleted: Boolean = false,
                        @ColumnInfo(name = "SupervisorID") var supervisorID: String ? = null,
                         @ColumnInfo(name = "LocationOutPutDetails") var locationOutPutDetails: List<LocationOutPutDetails> = emptyList(),
                         @ColumnInfo(name = "category") var category: TaskCategory,
                         @ColumnInfo(name = "ReminderStartTime") var reminderStartTime: String?,
                         @ColumnInfo(name = "ReminderEndTime") var reminderEndTime: String?,
                         @ColumnInfo(name = "ReminderEventID") var reminderEventID: String? = null,
                            @ColumnInfo(name = "PR_QRCodeCollection") var PR_QRCodeCollection: List<String> = emptyList(),
                            @ColumnInfo(name = "NFCCollection") var NFCCollection: List<String> = emptyList(),
                            @ColumnInfo(name = "CreatedAt") var CreatedAt: Long ? = null,
                            @ColumnInfo(name = "MinTime") var MinTime: Int = 1,
                            @ColumnInfo(name = "MaxTime") var MaxTime: Int = 1,
                            @ColumnInfo(name = "SerialNumber") var SerialNumber: Int = 0
) {
    // id is declared in the class body, so the data class leaves it out of equals, hashCode,
    // toString and copy. As a result, copy() returns an entity whose id is back at 0. With
    // autoGenerate, an id of 0 makes Room assign a fresh key on insert, so a copied entity is
    // inserted as a new row unless id is set first.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

}
