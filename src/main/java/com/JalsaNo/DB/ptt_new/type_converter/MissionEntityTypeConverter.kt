/*
 * Room type converters for mission columns. Status, priority, activity type and task category are
 * stored as enum constant names, with null kept as null. Lists of coordinates and of location
 * details are stored as JSON arrays through Gson, parsed into Java arrays and wrapped with asList.
 * A fresh Gson instance is built on each call.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.DB.ptt_new.entity.TaskCategory
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.google.gson.GsonBuilder

internal class MissionEntityTypeConverter {

    @TypeConverter
    fun stringToMissionStatus(string: String?): MissionEntityStatus? {
        return string?.let { MissionEntityStatus.valueOf(it) }
    }

    @TypeConverter
    fun missionStatusToString(missionEntityStatus: MissionEntityStatus?): String? {
        return missionEntityStatus?.name
    }

    @TypeConverter
    fun stringToPriority(string: String?): MissionPriority? {
        return string?.let { MissionPriority.valueOf(it) }
    }

    @TypeConverter
    fun oneToTenPriorityToString(type: MissionPriority?): String? {
        return type?.name
    }

    @TypeConverter
    fun missionActivityTypeToString(type: MissionActivityType?): String? {
        return type?.name
    }

    @TypeConverter
    fun stringToMissionActivityType(string: String?): MissionActivityType? {
        return string?.let { MissionActivityType.valueOf(it) }
    }

    @TypeConverter
    fun stringToTaskCategory(string: String?): TaskCategory? {
        return string?.let { TaskCategory.valueOf(it) }
    }

    @TypeConverter
    fun taskCategotyToString(type: TaskCategory?): String? {
        return type?.name
    }

    @TypeConverter
    fun jsonToListOfGeoCords(string: String?): List<GeoCords>? {
        // An array class keeps its element type at runtime, which a List class literal would not,
        // so Gson knows to build GeoCords objects.
        val listType = Array<GeoCords>::class.java
        val gson = GsonBuilder().create()
        // A null column gives null; JSON array text becomes a list backed by the parsed array.
        return string?.let {
            return gson.fromJson(string, listType).asList()
        }
    }

    @TypeConverter
    fun listOfGeoCordsToJson(type: List<GeoCords>?): String? {
        return type?.let {
            val gson = GsonBuilder().create()
            return gson.toJson(type)
        }
    }

    @TypeConverter
    fun jsonToListOfLocationDetails(string: String?): List<LocationOutPutDetails>? {
        val listType = Array<LocationOutPutDetails>::class.java
        val gson = GsonBuilder().create()
        // Unlike the coordinate reader, null or blank text reads back as an empty list, so a null
        // list written by the converter below comes back empty rather than null.
        return if (string.isNullOrBlank()) {
            emptyList()
        } else {
            return gson.fromJson(string, listType).asList()
        }
    }

    @TypeConverter
    fun listOfLocationDetailsToJson(type: List<LocationOutPutDetails>?): String? {
        // A null list writes null; an empty list writes "[]".
        return type?.let {
            val gson = GsonBuilder().create()
            return gson.toJson(type)
        }
    }

}
