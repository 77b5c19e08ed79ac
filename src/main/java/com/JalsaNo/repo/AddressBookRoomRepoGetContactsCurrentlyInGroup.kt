/*
 * Suspending extension that returns getContactsCurrentlyInGroupImpl's result, passing both
 * nullable ids through unchanged.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.getContactsCurrentlyInGroup(country: Long?, parentGroup: Long?) =
    this.getContactsCurrentlyInGroupImpl(country, parentGroup)
