/*
 * Hands the repository a user id and a function that maps AddressBookUserData to a replacement
 * that may be null.
 */
package com.JalsaNo.repo

class UpdateRepoCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val update: (AddressBookUserData) -> AddressBookUserData?
) {
    suspend operator fun invoke() {
        repo.updateRepoImpl(userId, update)
    }
}
