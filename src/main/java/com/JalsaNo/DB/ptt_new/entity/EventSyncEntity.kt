/*
 * Defines the Room table EventSync. Each row is one user event of a given type, with its sync
 * bookkeeping: a status flag, an error, a response, a work state and an HTTP code. Each row
 * belongs to a shift through ShiftId.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Every ShiftId must match an existing ShiftEntity id, and deleting that shift also deletes its
 * EventSync rows.
 */
@Entity(
    tableName = "EventSync",
    foreignKeys = [ForeignKey(
        entity = ShiftEntity::class,
        parentColumns = ["id"],
        childColumns = ["ShiftId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * A new row starts with syncStatus false, ENQUEUED, no error or response and status code 0.
 * CreatedDate is stored as text.
 */
data class EventSyncEntity(

    @ColumnInfo(name = "Type")
    var type: UserEventsType,
    @ColumnInfo(name = "ServerId")
    var serverId: String?,
    @ColumnInfo(name = "LocalId")
    var localId: Long,
    @ColumnInfo(name = "SyncId")
    var syncId: UUID,
    @ColumnInfo(name = "UserId")
    var userId: String,
    @ColumnInfo(name = "IprsUserId")
    var iprsUserId: Long,
    @ColumnInfo(name = "SyncStatus")
    var syncStatus: Boolean = false,
    @ColumnInfo(name = "SyncError")
    var syncError: String? = null,
    @ColumnInfo(name = "SyncResponse")
    var syncResponse: String? = null,
    @ColumnInfo(name = "WorkInfoState")
    var workInfoState: WorkInfoStates = WorkInfoStates.ENQUEUED,
    @ColumnInfo(name = "CreatedDate")
    var createdDate: String,
    @ColumnInfo(name = "ShiftId", index = true)
    var shiftId: Long,
    @ColumnInfo(name = "HttpStatusCode")
    var httpStatusCode: Int = 0,
) {
    /**
     * Declared in the body, so id is left out of equals and copy, and Room assigns it on insert
     * while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
