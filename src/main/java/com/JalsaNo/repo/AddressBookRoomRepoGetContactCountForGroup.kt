/*
 * Suspending extension that returns getContactCountForGroupImpl's result for the given country and
 * parent group ids.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.getContactCountForGroup(country: Long?, parentGroup: Long?) =
    this.getContactCountForGroupImpl(country, parentGroup)
