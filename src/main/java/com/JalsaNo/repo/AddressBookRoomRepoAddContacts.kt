/*
 * Suspending extension that passes the country and the spread contacts array straight to
 * addContactsImpl.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookContact

suspend fun AddressBookRoomRepo.addContacts(country: Long?, vararg contacts: AddressBookContact) {
    this.addContactsImpl(country, *contacts)
}
