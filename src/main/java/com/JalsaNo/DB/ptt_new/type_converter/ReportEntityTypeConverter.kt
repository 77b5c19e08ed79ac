/*
 * Room converter pair storing report save status as its enum name; a null column reads as
 * NOT_SAVED, while writing always yields a name.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus

internal class ReportEntityTypeConverter{

    @TypeConverter
    fun stringToReportSaveStatus(string: String?): ReportSaveStatus {
        return if(string == null){
            ReportSaveStatus.NOT_SAVED
        }else{
            ReportSaveStatus.valueOf(string)
        }
    }

    @TypeConverter
    fun reportSaveStatusToString(report: ReportSaveStatus): String {
        return report.name
    }

}
