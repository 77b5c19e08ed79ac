/*
 * Room database over the four address-book entities at schema version 2, with Room generating the
 * migration from version 1 and exposing AddressBookDao.
 */
package com.JalsaNo.DB.addressbook

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [Contact::class, Group::class, ContactGroup::class, AddressBookAge::class],
    version = 2,
    autoMigrations = [
        AutoMigration(from=1, to=2)
    ]
)
abstract class AddressBookDatabase : RoomDatabase(){
    abstract fun addressBookDao(): AddressBookDao
}
