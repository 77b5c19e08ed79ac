/*
 * Links one contact to one group by pairing their ids.
 */
package com.JalsaNo.domain.addressbook

data class AddressBookGroupContactMapping(
    val groupId: Long,
    val contactId: Long
)
