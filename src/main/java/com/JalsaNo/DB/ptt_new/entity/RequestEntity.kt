/*
 * Room table "Request": one row per request with dates, type, details, requester, approver,
 * status, update count, parent link and save status. New rows start PENDING and NOT_SAVED with
 * count and parent 0; Room assigns id on insert.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Request")
data class RequestEntity(
    @ColumnInfo(name = "requestId", index = true) var requestId: String,
    @ColumnInfo(name = "fromDate") var fromDate:String,
    @ColumnInfo(name = "toDate") var toDate:String,
    @ColumnInfo(name = "type") var type:String,
    @ColumnInfo(name = "typeId") var typeId:String,
    @ColumnInfo(name = "details") var details:String,
    @ColumnInfo(name = "reason") var reason:String?,
    @ColumnInfo(name = "requestedDate") var requestedDate:String,
    @ColumnInfo(name = "approvedDate") var approvedDate:String?,
    @ColumnInfo(name = "requestedBy") var requestedBy:String,
    @ColumnInfo(name = "approvedBy") var approvedBy:String?,
    @ColumnInfo(name = "requestStatus") var requestStatus: RequestStatus = RequestStatus.PENDING,
    @ColumnInfo(name = "requestUpdateCount", defaultValue = "0") var requestUpdateCount: Int = 0,
    @ColumnInfo(name = "requestParentId", defaultValue = "0") var requestParentId: Long = 0,
    @ColumnInfo(name = "SaveStatus") var saveStatus: ReportSaveStatus = ReportSaveStatus.NOT_SAVED,
){
    /**
     * Being outside the constructor, id is left out of equals, hashCode and copy, so rows
     * differing only by id compare equal.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id:Long =0
}
