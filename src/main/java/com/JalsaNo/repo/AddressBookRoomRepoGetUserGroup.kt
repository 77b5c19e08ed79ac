/*
 * Suspending extension that returns getUserGroupImpl's result, forwarding the country and parent
 * group ids unchanged.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.getUserGroup(country: Long?, parentGroup: Long?) =
    this.getUserGroupImpl(country, parentGroup)
