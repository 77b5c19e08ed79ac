/*
 * Captures user, contact and group ids and passes them unchanged to the repository's removal
 * method on invoke.
 */
package com.JalsaNo.repo

class RemoveContactFromGroupCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val contactId: Long?,
    private val groupId: Long?
) {
    suspend operator fun invoke() {
        repo.removeContactFromGroupImpl(userId, contactId, groupId)
    }
}
