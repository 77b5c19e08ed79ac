/*
 * Room type converters for checklist columns: question type and order type go to and from enum
 * constant names, and a list of strings is packed into one comma-joined text column.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.Repository.shift.model.QuestionType

internal class ChecklistTypeConverter {

    @TypeConverter
    fun enumToType(type: QuestionType): String {
        return type.name
    }

    @TypeConverter
    fun typeToEnum(string: String): QuestionType {
        return QuestionType.valueOf(string)
    }


    @TypeConverter
    fun stringToArray(string: String?): List<String> {
        // Null, empty or whitespace-only text reads back as an empty list; otherwise "a,b" gives
        // ["a", "b"].
        return if (string.isNullOrBlank()) {
            emptyList()
        } else {
            string.split(",")
        }
    }

    @TypeConverter
    fun nullableListToString(missionIds: List<String>?): String {
        // Null and empty lists both store as "", so a null list reads back as an empty list.
        return if (missionIds.isNullOrEmpty()) {
            ""
        } else {
            missionIds.joinToString(",")
        }
    }

    @TypeConverter
    fun orderTypeToEnum(string: String?): OrderType? {
        return string?.let { OrderType.valueOf(it) }
    }

    @TypeConverter
    fun enumToOrderType(type: OrderType?): String? {
        return type?.name
    }

}
