/*
 * Room entity for one row of the LWReport table: a text report with its record time, optional
 * server id, latitude and longitude strings, a creation timestamp and a save status.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LWReport")
data class LWReportEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "ServerId")
    var serverId: String?,
    @ColumnInfo(name = "text")
    var text: String,
    @ColumnInfo(name = "RecordTime")
    var recordTime: Long,
    @ColumnInfo(name = "LocationLatitude")
    var locationLatitude: String?,
    @ColumnInfo(name = "LocationLongitude")
    var locationLongitude: String?,
    @ColumnInfo(name = "createdTS", defaultValue = "0")
    var createdTS : Long = 0,
    @ColumnInfo(name = "SaveStatus")
    var saveStatus: ReportSaveStatus = ReportSaveStatus.NOT_SAVED
)
