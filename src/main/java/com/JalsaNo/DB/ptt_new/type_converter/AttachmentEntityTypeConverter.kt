/*
 * Room type converters that store the attachment media type and download status enums as their
 * constant names and read them back with valueOf; null passes through as null in both directions.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.AttachMediaType
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus

internal class AttachmentEntityTypeConverter {

    @TypeConverter
    fun stringToMediaType(string: String?): AttachMediaType? {
        // A stored name no longer among the constants makes valueOf throw on read.
        return string?.let { AttachMediaType.valueOf(it) }
    }

    @TypeConverter
    fun stringToDownloadState(string: String?): DownLoadStatus? {
        return string?.let { DownLoadStatus.valueOf(it) }
    }

    @TypeConverter
    fun mediaTypeToString(mediaType: AttachMediaType?): String? {
        return mediaType?.name
    }

    @TypeConverter
    fun downloadStatusToString(status: DownLoadStatus?): String? {
        return status?.name
    }

}
