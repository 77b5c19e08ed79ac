/*
 * Runs one server refresh of a user's address book. It asks the API for the address book using the
 * stored server date, or null when no age row exists, and turns API failures into a
 * RepoUpdateResult for the callback. On a response it launches on Dispatchers.IO, splits contacts,
 * groups and mappings into id arrays, named rows and id groupings, and writes them all with one
 * updateAddressBook DAO call. The callback then gets SUCCESS, or FAILURE_TEMPORARY if anything
 * throws.
 */
package com.JalsaNo.repo

import com.JalsaNo.DB.addressbook.AddressBookAge
import com.JalsaNo.logs.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AddressBookRoomRepoServerRefresh(
    private val repo: AddressBookRoomRepo,
    private val userId: Long,
    private val age : AddressBookAge?,
    private val function: (RepoUpdateResult) -> Unit)
{
    fun updateRepo()
    {
        repo.api.getAddressBook(
            userId,
            age?.serverDate,
            { errorType ->
                function(errorType.toRepoUpdateResult())
            },
            { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Ids of every returned contact and group, including the unnamed ones left
                        // out of the row arrays below.
                        val contactIds = response.contacts.map { it.userId }.toLongArray()
                        val groupIds = response.groups.map { it.id }.toLongArray()

                        // Contacts with an empty name are grouped by state value into id arrays.
                        // For example, unnamed contacts 1 and 3 with state value 2 give {2: [1,
                        // 3]}.
                        val randomContacts = response.contacts.filter { it.name.isEmpty() }.groupBy { it.state.value } .mapValuesTo(HashMap<Int, LongArray>()) { it.value.map { it.userId }.toLongArray() }
                        // Mappings are grouped by group id, so (10,1), (10,3) and (11,1) give {10:
                        // [1, 3], 11: [1]}.
                        val randomGroupMappings = response.contactGroupMappings.groupBy { it.groupId }.mapValuesTo(HashMap<Long, LongArray>()) { it.value.map { it.contactId }.toLongArray()}
                        repo.addressBookDb.addressBookDao().updateAddressBook(
                            userId,
                            response.addressBookAge,
                            contactIds,
                            groupIds,
                            response.contacts.filter { it.name.isNotEmpty() } .map{ it.toDb(userId) } .toTypedArray(),
                            randomContacts,
                            response.groups
                                .filter { it.name.isNotEmpty() }
                                .map { it.toDb(userId) }
                                .toTypedArray(),
                            randomGroupMappings,
                            response.contactGroupMappings
                                .map { it.toDb(userId) }
                                .toTypedArray(),
                            System.currentTimeMillis())
                        Log.d(TAG, "Completed parsing response groups: ${response.groups.size}, contacts: ${response.contacts.size}, contact groups: ${response.contactGroupMappings.size}.")
                        function(RepoUpdateResult.SUCCESS)
                    }catch (e: Exception) {
                        Log.e(TAG, "Exception handling address book response: ${e.message}.", e)
                        // Any exception here, from mapping or from the DAO, is reported as
                        // temporary, never as permanent.
                        function(RepoUpdateResult.FAILURE_TEMPORARY)
                    }
                }
            })
    }
}
