/*
 * Room converter pair storing request status as its enum name; a null column reads as PENDING, and
 * unknown names make valueOf throw.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.RequestStatus

internal class RequestEntityTypeConverter{

    @TypeConverter
    fun stringToRequestStatus(string: String?): RequestStatus {
        return if(string == null){
            RequestStatus.PENDING
        }else{
            RequestStatus.valueOf(string)
        }
    }

    @TypeConverter
    fun requestStatusToString(report: RequestStatus): String {
        return report.name
    }

}
