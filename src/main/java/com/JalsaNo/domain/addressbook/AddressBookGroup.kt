/*
 * Holds one address book group: its identity, type and flags, with mute, selection and state left
 * mutable.
 */
package com.JalsaNo.domain.addressbook

data class AddressBookGroup(
    val id: Long,
    val name: String,
    val type: AddressBookGroupType,
    val isAffiliated: Boolean,
    var isMuted: Boolean,
    val isLarge: Boolean,
    var isSelected: Boolean = false,
    var state: AddressBookGroupState = AddressBookGroupState.Unknown
)
