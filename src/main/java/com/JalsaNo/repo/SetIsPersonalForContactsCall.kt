/*
 * Sets one personal flag, which may be null, on many contacts of a user; the id array is spread
 * into the repository's vararg.
 */
package com.JalsaNo.repo

class SetIsPersonalForContactsCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val isPersonal: Boolean?,
    private val contactIds: LongArray
) {
    suspend operator fun invoke() {
        repo.setIsPersonalForContactsImpl(userId, isPersonal, *contactIds)
    }
}
