/*
 * Maps one row of the Room table RequestData: a data item belonging to a request, with its type,
 * time, file paths, text, media name, download and compression state.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Deleting a RequestEntity removes every RequestData row whose RequestId matches its id.
 */
@Entity(tableName = "RequestData",
    foreignKeys = arrayOf(ForeignKey(entity = RequestEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("RequestId"),
        onDelete = ForeignKey.CASCADE)))

/**
 * downLoadStatus defaults to DOWNLOAD_PENDING and mediaSyncId to null when a caller omits them.
 */
data class RequestDataEntity(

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

        @ColumnInfo(name = "MediaName")
        var mediaName: String,

        @ColumnInfo(name = "MediaDownLoadStatus")
        var downLoadStatus: DownLoadStatus = DownLoadStatus.DOWNLOAD_PENDING,

        @ColumnInfo(name = "MediaSyncId")
        var mediaSyncId: UUID? = null,
        @ColumnInfo(name = "RequestId", index = true)
        var requestId: Long,

        @ColumnInfo(name = "FileCompressionState")
        var fileCompressionState: FileCompressionState
)    {
    // Declared outside the constructor, so equals, hashCode and copy ignore it; the 0 default lets
    // Room generate the key on insert.
    @ColumnInfo(name="id")
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0
}
