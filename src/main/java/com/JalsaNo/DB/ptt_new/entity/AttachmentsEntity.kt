/*
 * Defines the Room table Attachments, one row per media file tied to a mission row through
 * MissionId; deleting that mission cascades and removes its attachment rows. Each row keeps a
 * media id, a type string, a name, an on-device path, a download status that starts as pending, an
 * optional sync UUID and an opened flag that starts false.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

//TODO : This database will store all media like image/video/voice/options/
@Entity(
    tableName = "Attachments",
    foreignKeys = [
        ForeignKey(
            entity = MissionEntity::class,
            parentColumns = ["id"],
            childColumns = ["MissionId"],
            onDelete = ForeignKey.CASCADE
        )],
    indices = [Index(value= ["id","MissionId"])]
    )
/**
 * An id of 0 lets Room generate the key on insert, and MissionId gets its own index as well as the
 * composite one with id.
 */
data class AttachmentsEntity(
    @PrimaryKey( autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Long = 0L,

    @ColumnInfo(name = "MissionId",  index = true)
    var missionId: Long,

    @ColumnInfo(name ="MediaID")
    var mediaID: String,

    @ColumnInfo(name ="MediaType")
    var mediaType: String,

    @ColumnInfo(name = "MediaName")
    var mediaName: String,

    @ColumnInfo(name ="MediaFilePath")
    var mediaFilePath: String, // where file will be saved in phone

    @ColumnInfo(name = "MediaDownLoadStatus")
    var downLoadStatus: DownLoadStatus = DownLoadStatus.DOWNLOAD_PENDING,


    @ColumnInfo(name = "MediaSyncId")
    var mediaSyncId: UUID? = null,

    @ColumnInfo(name = "isMediaOpen")
    var isMediaOpen: Boolean = false,

)
