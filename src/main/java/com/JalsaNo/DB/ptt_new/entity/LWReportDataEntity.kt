/*
 * Defines the Room table LWReportData, one row per recorded item of an LWReportEntity report; the
 * cascading foreign key on ReportId removes these rows when their report is deleted.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "LWReportData",
    foreignKeys = [
        ForeignKey(
            entity = LWReportEntity::class,
            parentColumns = ["id"],
            childColumns = ["ReportId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Here id is a constructor parameter, so it takes part in equals and copy; leaving it 0 lets Room
 * assign the key on insert, while QRType defaults to NONE and NFCText to null.
 */
data class LWReportDataEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "ServerId")
    var serverId: String?,

    @ColumnInfo(name = "Type")
    var type: ReportDataType,

    @ColumnInfo(name = "RecordTime")
    var recordTime: Long,

    @ColumnInfo(name = "FilePath")
    var filePath: String,

    @ColumnInfo(name = "CompressedFilePath")
    var compressedFilePath: String,

    @ColumnInfo(name = "ArchiverKey")
    var archiverKey: String?,

    @ColumnInfo(name = "Text")
    var text: String,

    @ColumnInfo(name = "ReportId", index = true)
    var reportId: Long,

    @ColumnInfo(name = "FileCompressionState")
    var fileCompressionState: FileCompressionState,

    @ColumnInfo(name = "QRType")
    var qr_Type: QR_Type = QR_Type.NONE,

    @ColumnInfo(name = "NFCText")
    var nfcText: String? = null
)
