/*
 * Defines the Room table CheckLists: named entries with a server id, user id and order type, each
 * tied to a shift whose deletion cascades to them.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

//TODO:This table "CheckLists" will have all options needed to checked in task/shift
@Entity(
    tableName = "CheckLists",
    foreignKeys = [
        ForeignKey(
            entity = ShiftEntity::class,
            parentColumns = ["id"],
            childColumns = ["ShiftId"],
            onDelete = ForeignKey.CASCADE
        )], )
data class CheckListEntity(
    @ColumnInfo(name = "ServerId")
    var serverId: String,

    @ColumnInfo(name = "Name")
    var name: String,

    @ColumnInfo(name = "UserId")
    var userId: Long,

    @ColumnInfo(name = "ShiftId", index = true)
    var shiftId: Long,

    @ColumnInfo(name ="OrderType")
    var orderType: OrderType
){
    /**
     * The key lives in the class body, so it starts at 0 and Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L

}
