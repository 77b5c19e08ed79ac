package com.JalsaNo.domain.addressbook

import android.graphics.Bitmap

/**
 * Equality covers every field, including the mutable ones, so changing one alters equals and
 * hashCode.
 */
data class AddressBookContact(
    val userId: Long,
    var name: String,
    var state: AddressBookContactState,
    var image: Bitmap? = null,
    var isSelected: Boolean = false,
    var currentGroupCallId: Long = 0L,
    val isUserContact: Boolean = false,
)
