/*
 * Room entity with one row per user id, its primary key, pairing a server-supplied timestamp
 * string with a local numeric timestamp.
 */
package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "address_book_age")
data class AddressBookAge(
    @PrimaryKey @ColumnInfo(name = "user_id") val userId : Long,
    @ColumnInfo(name = "server_timestamp") val serverDate : String,
    @ColumnInfo(name = "local_timestamp") val timestamp: Long
)
