/*
 * Forwards a contact's new name and state for one user to the repository; the ids and name may be
 * null, but the state may not.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookContactState

class UpdateContactCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val contactId: Long?,
    private val name: String?,
    private val state: AddressBookContactState
) {
    suspend operator fun invoke() {
        repo.updateContactImpl(userId, contactId, name, state)
    }
}
