/*
 * Defines the Room table Incidences, whose rows each belong to a shift; the cascading foreign key
 * on ShiftId deletes a shift's incidences when that ShiftEntity row is deleted.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "Incidences",
    indices = [Index(value = ["id", "ShiftId"])],
    foreignKeys = [
        ForeignKey(
            entity = ShiftEntity::class,
            parentColumns = ["id"],
            childColumns = ["ShiftId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class IncidencesEntity(
    @ColumnInfo(name = "ShiftId", index = true)
    var shiftId: Long,
    @ColumnInfo(name = "UserId")
    var userId: String,
    @ColumnInfo(name = "ServerId")
    var serverId: String,
    @ColumnInfo(name = "IncidentName")
    var incidentName: String,
    @ColumnInfo(name = "isDefault")
    var isDefault: Boolean,
    @ColumnInfo(name = "orgId", defaultValue = "0")
    var orgId: Int,
    @ColumnInfo(name = "CheckListId")
    var checkListId: Long? = null,
) {
    /**
     * Declared in the class body rather than the constructor, so id stays out of equals, hashCode,
     * toString and copy; leaving it 0 lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
