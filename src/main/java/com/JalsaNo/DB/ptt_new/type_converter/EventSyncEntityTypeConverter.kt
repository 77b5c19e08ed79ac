/*
 * Room type converters for event sync rows: user event type and work info state are stored as enum
 * names, non-null both ways, and an optional UUID is stored as its standard hyphenated text.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates

import java.util.UUID

internal class EventSyncEntityTypeConverter {

    @TypeConverter
    fun stringToType(string: String): UserEventsType {
        return UserEventsType.valueOf(string)
    }

    @TypeConverter
    fun typeToString(type: UserEventsType): String {
        return type.name
    }

    @TypeConverter
    fun stringToUUID(string: String?): UUID? {
        // Null stays null; any non-null text must be a UUID in hyphenated form or fromString
        // throws.
        return if (string != null) {
            UUID.fromString(string)
        } else {
            null
        }
    }

    @TypeConverter
    fun uuidToString(type: UUID?): String? {
        return type?.toString()
    }

    @TypeConverter
    fun workInfoStateToString(type: WorkInfoStates): String {
        return type.name
    }

    @TypeConverter
    fun stringToWorkInfoState(string: String): WorkInfoStates {
        return WorkInfoStates.valueOf(string)
    }
}
