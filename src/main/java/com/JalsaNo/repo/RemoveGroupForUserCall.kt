/*
 * Stores user and group ids and hands both to the repository when invoked.
 */
package com.JalsaNo.repo

class RemoveGroupForUserCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val groupId: Long?
) {
    suspend operator fun invoke() {
        repo.removeGroupForUserImpl(userId, groupId)
    }
}
