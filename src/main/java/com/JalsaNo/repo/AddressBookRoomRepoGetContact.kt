/*
 * Suspending extension that takes no country id and returns getContactImpl's result for the parent
 * group and system id.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.getContact(parentGroup: Long?, systemId: Long?) =
    this.getContactImpl(parentGroup,systemId)
