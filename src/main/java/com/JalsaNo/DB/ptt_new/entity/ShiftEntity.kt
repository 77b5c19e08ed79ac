/*
 * Room entity for one row of the Shift table. It holds a shift's planned start and end, its
 * clock-in and clock-out times, the coordinates and location constraints for each clock event, and
 * server identifiers, phase and order type.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.GeoCords

/**
 * The two geo constraint parameters have no default, so every construction must pass them; every
 * other column falls back to a default such as 0, an empty string, "0", null, false or FREE.
 */
@Entity(tableName = "Shift")
data class ShiftEntity(
    @ColumnInfo(name = "ClockInTime")
    var clockInTime:Long = 0,
    @ColumnInfo(name = "Name")
    var name:String="",
    @ColumnInfo(name = "Description")
    var description:String = "",
    @ColumnInfo(name = "userid")
    var userid:String = "0",
    @ColumnInfo(name = "ShiftTemplateId")
    var shiftTemplateId:String?=null,
    @ColumnInfo(name = "ServerId")
    var serverId:String?=null,
    @ColumnInfo(name = "ClockInGeoCords")
    var clockInGeoCords: GeoCords?=null,
    @ColumnInfo(name = "ClockOutGeoCords")
    var clockOutGeoCords: GeoCords?=null,
    @ColumnInfo(name = "ClockInGeoConstraint")
    var clockInGeoConstraint: WfmUserGeoConstraint.LocationConstraint,
    @ColumnInfo(name = "ClockOutGeoConstraint")
    var clockOutGeoConstraint: WfmUserGeoConstraint.LocationConstraint,
    @ColumnInfo(name = "StartTime")
    var startTime:Long = 0,
    @ColumnInfo(name = "EndTime")
    var endTime:Long = 0,
    @ColumnInfo(name = "ClockOutTime")
    var clockOutTime:Long = 0,
    @ColumnInfo(name = "ServerVersion")
    var serverVersion:String?=null,
    @ColumnInfo(name = "WFMPhase")
    var WFMPhase:Phases? = null,
    @ColumnInfo(name = "Re_EndTaskList")
    var Re_EndTaskList:Boolean = false,
    @ColumnInfo(name = "OrderType")
    var OrderType: OrderType = com.JalsaNo.DB.ptt_new.entity.OrderType.FREE
) {
    /**
     * Declared in the body rather than the constructor, so id is left out of equals, hashCode,
     * copy and toString; with autoGenerate, a value of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
