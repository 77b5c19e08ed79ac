/*
 * Updates a contact's current call group through the repository, then hands the callback to the
 * main-thread runner.
 */
package com.JalsaNo.repo

class SetContactCurrentCallGroupCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val contactId: Long?,
    private val groupId: Long?,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        repo.setContactCurrentCallGroupImpl(userId, contactId, groupId)

        // Skipped if the repository call throws.
        SetContactCurrentCallGroupMainCall(callback).invoke()
    }
}
