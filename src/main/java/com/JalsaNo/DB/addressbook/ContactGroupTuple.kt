package com.JalsaNo.DB.addressbook

import androidx.room.ColumnInfo

/**
 * One row of getContactsAndPublicGroups / getPrivateCallContacts: a contact with the group it is
 * listed under (group_id and is_muted are 0 for private-call rows).
 */
data class ContactGroupTuple(
    @ColumnInfo(name = "address_book_user_id") val addressBookUserId: Long,
    @ColumnInfo(name = "group_id") val groupId: Long,
    @ColumnInfo(name = "contact_current_call_group_id") val currentCallGroupId: Long,
    @ColumnInfo(name = "is_muted") val isMuted: Boolean,
    @ColumnInfo(name = "contact_user_id") val contactUserId: Long,
    @ColumnInfo(name = "contact_name") val contactName: String,
    @ColumnInfo(name = "contact_state") val contactState: Int
)
