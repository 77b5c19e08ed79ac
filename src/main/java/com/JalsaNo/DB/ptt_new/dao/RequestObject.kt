/*
 * Describes one request as a set of Room columns: its date range, type, details, reason, who asked
 * and who approved, plus its workflow status and local save status.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.ColumnInfo
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.RequestStatus

/**
 * A new instance starts as PENDING and NOT_SAVED with an update count and parent id of 0, and
 * those two columns also default to 0 in the table. Only requestId, reason, approvedDate and
 * approvedBy may be null.
 */
data class RequestObject(
    @ColumnInfo(name = "id",index=true)
    var Id:Long,

    @ColumnInfo(name = "requestId")
    var requestId:String?,

    @ColumnInfo(name="fromDate")
    var fromDate:String,

    @ColumnInfo(name="toDate")
    var toDate:String,

    @ColumnInfo(name="type")
    var type:String,

    @ColumnInfo(name="details")
    var details:String,

    @ColumnInfo(name="reason")
    var reason:String?,

    @ColumnInfo(name="requestedDate")
    var requestedDate:String,

    @ColumnInfo(name="approvedDate")
    var approvedDate:String?,

    @ColumnInfo(name="requestedBy")
    var requestedBy:String,

    @ColumnInfo(name="approvedBy")
    var approvedBy:String?,

    @ColumnInfo(name="requestStatus")
    var requestStatus: RequestStatus=RequestStatus.PENDING,

    @ColumnInfo(name="requestUpdateCount", defaultValue = "0")
    var requestUpdateCount:Int = 0,

    @ColumnInfo(name="requestParentId", defaultValue = "0")
    var requestParentId:Long = 0,

    @ColumnInfo(name = "SaveStatus")
    var saveStatus:ReportSaveStatus = ReportSaveStatus.NOT_SAVED

    )
