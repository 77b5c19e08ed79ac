/*
 * Holds a user id and a set of group types, then passes both to the repository when invoked.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookGroup
import com.JalsaNo.domain.addressbook.AddressBookGroupType

class GetUserGroupsCall(
    private val repo: AddressBookRoomRepo,
    private val userId: Long?,
    private val types: Array<AddressBookGroupType>
) {
    suspend operator fun invoke(): List<AddressBookGroup> {
        // The stored array is spread into the repository method's vararg.
        return repo.getUserGroupsImpl(userId, *types)
    }
}
