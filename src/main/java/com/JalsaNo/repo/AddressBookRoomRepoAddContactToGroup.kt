/*
 * Suspending extension that forwards the contact, group and country ids unchanged to
 * addContactsToGroupImpl.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.addContactToGroup(systemContactId: Long?, systemGroupId: Long?, country: Long?) {
    this.addContactsToGroupImpl(
        systemContactId, systemGroupId, country
    )
}
