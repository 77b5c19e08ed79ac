/*
 * Room type converters that store report data type, QR type and file compression state as enum
 * constant names. Both directions are non-null, so each column using them must hold a name that
 * valueOf finds among the constants, or reading throws.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ReportDataType

internal class DataEntityTypeConverter {

    /**
     * Renaming a constant leaves rows saved under the old name unreadable.
     */
    @TypeConverter
    fun typeToEnum(index: String): ReportDataType {
        return ReportDataType.valueOf(index)
    }

    @TypeConverter
    fun enumToType(type: ReportDataType): String {
        return type.name
    }

    @TypeConverter
    fun qrTypeToEnum(index: String): QR_Type {
        return QR_Type.valueOf(index)
    }

    @TypeConverter
    fun qrEnumToType(type: QR_Type): String {
        return type.name
    }

    @TypeConverter
    fun fileCompressTypeToEnum(index: String): FileCompressionState {
        return FileCompressionState.valueOf(index)
    }

    @TypeConverter
    fun fileCompressEnumToType(type: FileCompressionState): String {
        return type.name
    }

}
