package com.JalsaNo.domain.addressbook

/**
 * Contacts, groups and group memberships; addressBookAge is kept as a string.
 */
data class AddressBook(
    val contacts: List<AddressBookContact>,
    val groups: List<AddressBookGroup>,
    val contactGroupMappings: List<AddressBookGroupContactMapping>,
    val addressBookAge: String
)
