/*
 * Suspending extension that returns getNameForGroupImpl's result for the nullable country and
 * group ids.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.getNameForGroup(country: Long?, group: Long?) =
    this.getNameForGroupImpl(country, group)
