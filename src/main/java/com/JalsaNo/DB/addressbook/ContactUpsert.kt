package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo

/**
 * Partial contact row for AddressBookDao.addContacts(Collection): the row id is left to SQLite.
 */
data class ContactUpsert(
    @ColumnInfo(name = "address_book_user_id") val addressBookUserId: Long,
    @ColumnInfo(name = "contact_user_id") val contactUserId: Long,
    @ColumnInfo(name = "contact_name") val contactName: String,
    @ColumnInfo(name = "contact_state") val contactState: Int,
    @ColumnInfo(name = "is_contact_user") val isUserContact: Boolean,
    @ColumnInfo(name = "contact_current_call_group_id") val currentCallGroupId: Long
)
