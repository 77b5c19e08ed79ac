/*
 * Suspending extension that spreads the group varargs into addGroupImpl, together with the
 * nullable country id.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookGroup

suspend fun AddressBookRoomRepo.addGroup(country: Long?, vararg group: AddressBookGroup) {
    this.addGroupImpl(country, *group)
}
