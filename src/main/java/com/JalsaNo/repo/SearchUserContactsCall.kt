/*
 * Runs a contact search for one user by passing the stored id and the query, which may be null, to
 * the repository.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookContact

class SearchUserContactsCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val query: String?
) {
    suspend operator fun invoke(): List<AddressBookContact> {
        return repo.searchUserContactsImpl(userId, query)
    }
}
