package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo

/**
 * Partial contact_group row for AddressBookDao.addContactGroups: the row id is left to SQLite.
 */
data class ContactGroupUpsert(
    @ColumnInfo(name = "address_book_user_id") val addressBookUserId: Long,
    @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "contact_id") val contactId: Long
)
