/*
 * Defines the Room table BreakTime, each row a break within a shift, optionally linked to the
 * missions where it started and ended. Deleting the shift or either linked mission cascades and
 * removes the break row.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = "BreakTime",
    foreignKeys = [
        ForeignKey(
            entity = ShiftEntity::class,
            parentColumns = ["id"],
            childColumns = ["ShiftId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = MissionEntity::class,
            parentColumns = ["id"],
            childColumns = ["StartMissionId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = MissionEntity::class,
            parentColumns = ["id"],
            childColumns = ["EndMissionId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class BreakTimeEntity(
    @ColumnInfo(name = "StartTime")
    var startTime: Long = 0L,

    @ColumnInfo(name = "ShiftId", index = true)
    var shiftId: Long,

    @ColumnInfo(name = "StartMissionId", index = true)
    var startMissionId: Long?= null,

    @ColumnInfo(name = "EndMissionId", index = true)
    var endMissionId: Long?= null

) {
    /**
     * The key is declared in the class body, so constructors take no id; it stays 0 until Room
     * assigns one on insert.
     */
    @PrimaryKey( autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Long = 0L

    /**
     * EndTime is also outside the constructor, so a new break holds 0 until this field is set.
     */
    @ColumnInfo(name = "EndTime")
    var endTime: Long = 0L

}
