/*
 * Room type converters for shift columns: phase and location constraint are stored as enum names
 * with null passed through, and a single coordinate pair is packed into "lat:long" text and split
 * back on the colon.
 */
package com.JalsaNo.DB.ptt_new.type_converter

import androidx.room.TypeConverter

import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.GeoCords

internal class ShiftEntityTypeConverter {

    @TypeConverter
    fun stringToPhases(string: String?): Phases? {
        return string?.let { Phases.valueOf(it) }
    }

    @TypeConverter
    fun phasesToString(phases: Phases?): String? {
        return phases?.name
    }

    @TypeConverter
    fun lcToString(lc: WfmUserGeoConstraint.LocationConstraint?): String? {
        return lc?.name
    }

    @TypeConverter
    fun stringToLocationConstraint(string: String?): WfmUserGeoConstraint.LocationConstraint? {
        return string?.let { WfmUserGeoConstraint.LocationConstraint.valueOf(it) }
    }

    @TypeConverter
    fun gcToString(gc: GeoCords?): String? {
        // For example, a GeoCords with lat 12.5 and long 77.25 is stored as "12.5:77.25".
        return gc?.let { "${gc.lat}:${gc.long}" }
    }

    @TypeConverter
    fun stringToGc(string: String?): GeoCords? {
        return string?.let {
            // Splitting "12.5:77.25" gives ["12.5", "77.25"], and both parts go to the GeoCords
            // constructor in stored order; text without a colon or with non-numeric parts throws.
            val list = it.split(":")
            return GeoCords(list[0].toDouble(), list[1].toDouble())
        }
    }


}
