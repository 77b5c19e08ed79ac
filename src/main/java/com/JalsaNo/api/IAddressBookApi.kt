/*
 * Declares a callback-style fetch of a user's address book that reports either a failure type or
 * the received book.
 */
package com.JalsaNo.api

import com.JalsaNo.domain.addressbook.AddressBook

/**
 * Get mobile device address book
 */
interface IAddressBookApi {
    fun getAddressBook(
        userId: Long,
        lastUpdate: String?,
        onFailure: (type: ApiFailureType) -> Unit,
        onAddressBookReceived: (addressBook: AddressBook) -> Unit
    )
}
