/*
 * Defines the Room table Data. Each row is one record that belongs to a report through ReportId.
 * Its columns hold the record type, the record time, the file paths, the text and the QR/NFC match
 * results.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Every ReportId must match an existing ReportEntity id, and deleting that report also deletes its
 * Data rows.
 */
@Entity(
    tableName = "Data",
    foreignKeys = [
        ForeignKey(
            entity = ReportEntity::class,
            parentColumns = ["id"],
            childColumns = ["ReportId"],
            onDelete = ForeignKey.CASCADE
        )]
)

data class DataEntity(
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
) {
    /**
     * Declared in the class body, so id and the QR/NFC fields are left out of the data class
     * equals, hashCode, copy and toString. Room generates the key on insert while id is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "QRType")
    var qr_Type: QR_Type = QR_Type.NONE

    /**
     * A null Boolean is stored as SQL NULL, which stays distinct from false.
     */
    @ColumnInfo(name = "QRMatched")
    var QRmatched:Boolean? = null

    @ColumnInfo(name = "NFCMatched")
    var nfcMatched:Boolean? = null

    @ColumnInfo(name = "NFCText")
    var nfcText:String? = null
}
