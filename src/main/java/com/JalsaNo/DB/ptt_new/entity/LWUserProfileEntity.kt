/*
 * Room entity for the LWUserProfile table, holding a profile's id and name together with two alarm
 * counters.
 */
package com.JalsaNo.DB.ptt_new.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on profileName means inserting a second row with the same name conflicts and is
 * handled by the DAO's conflict strategy; profileId only gets a plain, non-unique index.
 */
@Entity(
    tableName = "LWUserProfile",
    indices = [
        Index(
            value = [
                "profileName",
            ],
            unique = true,
        ),
    ],
)

/**
 * Both counters default to 0 in Kotlin and in the schema, so rows inserted without them start at
 * zero.
 */
data class LWUserProfileEntity(
    @ColumnInfo(name = "profileId", index = true)
    var profileId: String,
    @ColumnInfo(name = "profileName")
    var profileName: String,
    @ColumnInfo(name = "number_of_repetitive_alarms", defaultValue = "0")
    var numberOFRepAlarms: Int = 0,
    @ColumnInfo(name = "userUsedAlarms", defaultValue = "0")
    var userUsedAlarms: Int = 0,
) {
    // Kept out of the constructor so it takes no part in equals, hashCode, toString and copy
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Long = 0
}
