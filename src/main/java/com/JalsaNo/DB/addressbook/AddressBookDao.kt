/*
 * Room data-access interface for a per-user address book stored in three tables, contact, `group`
 * and contact_group, plus one address_book_age row per user; every query is scoped by the owning
 * user id. Reads come back either as Flows, which Room re-runs when the joined tables change, or
 * as one-shot suspend calls. updateAddressBook is the main write path. Inside one transaction it
 * prunes contacts and groups absent from the new data, drops memberships whose group is gone,
 * writes new contacts, states, groups and memberships, and records the new age last. Id lists
 * longer than BULK_OPERATION_LIMIT are handled by marking rows through bulk_operation_flag in
 * chunks rather than in one IN clause.
 */
package com.JalsaNo.DB.addressbook

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlin.math.min

/**
 * Largest id list bound into a single IN or NOT IN clause; above it, updateAddressBook switches to
 * chunked flagging.
 */
private const val BULK_OPERATION_LIMIT = 500

@Dao
interface AddressBookDao {

    //query to get all the group users + groups
    @Query("SELECT contact.address_book_user_id, `group`.group_id, contact.contact_current_call_group_id, `group`.is_muted, contact.contact_user_id, contact.contact_name, contact.contact_state FROM contact INNER JOIN contact_group ON contact.address_book_user_id = contact_group.address_book_user_id and contact.contact_user_id = contact_group.contact_id INNER JOIN `group` ON `group`.address_book_user_id = contact_group.address_book_user_id and `group`.group_id = contact_group.group_id where contact.address_book_user_id = :currentUserId ORDER BY contact.contact_name ASC")
    fun getContactsAndPublicGroups(currentUserId: Long): Flow<List<ContactGroupTuple>>

    //query to get all the private call users
    @Query("SELECT contact.address_book_user_id, `contact`.contact_user_id, 0 AS `group_id`, contact.contact_current_call_group_id, 0 AS `is_muted`, contact.contact_name, contact.contact_state FROM contact WHERE `is_contact_user` = 0 AND contact.address_book_user_id = :userId ORDER BY contact.contact_name ASC")
    fun getPrivateCallContacts(userId: Long): Flow<List<ContactGroupTuple>>

    /**
     * Inserts the row, or updates it when a row with this user_id already exists, so each user
     * keeps a single age row.
     */
    @Upsert
    suspend fun addAddressBookAge(addressBookAge: AddressBookAge)

    /**
     * Removes the user's age row; deleting a row that does not exist changes nothing.
     */
    @Query("DELETE FROM `address_book_age` WHERE `user_id` = :userId")
    suspend fun deleteAddressBookAge(userId: Long)

    /**
     * The raw queries take caller-built SQL and bound arguments, which Room does not check at
     * compile time, so the tables and columns they touch depend entirely on the caller.
     */
    @RawQuery
    fun updateAddressBookAgeFlag(query: SupportSQLiteQuery?): Int

    @RawQuery
    suspend fun deleteAddressBookUsers(query: SupportSQLiteQuery?)

    /**
     * Writes partial ContactUpsert rows into the contact table: each is inserted, and on a
     * uniqueness conflict the existing row is updated instead.
     */
    @Upsert(entity = Contact::class)
    suspend fun addContacts(contacts : Collection<ContactUpsert>)

    @RawQuery
    fun updateContactFlag(query: SupportSQLiteQuery?): Int

    @RawQuery
    suspend fun deleteContacts(query: SupportSQLiteQuery?)

    /**
     * Collection-based upsert; the Array overload further down uses REPLACE instead.
     */
    @Upsert
    suspend fun addGroups(groups : Collection<Group>)

    @RawQuery
    fun updateGroupFlag(query: SupportSQLiteQuery?): Int

    @RawQuery
    suspend fun deleteGroups(query: SupportSQLiteQuery?)

    @Upsert
    suspend fun addContactGroups(contactGroups : Collection<ContactGroupUpsert>)

    @RawQuery
    fun updateContactGroupFlag(query: SupportSQLiteQuery?): Int

    @RawQuery
    suspend fun deleteContactGroups(query: SupportSQLiteQuery?)

    /**
     * Counts every contact row of the user, whatever its is_contact_user value.
     */
    @Query("select count(*) from contact where address_book_user_id = :currentUserId")
    suspend fun getPrivateCallContactCount(currentUserId: Long) : Int

    /**
     * max() over no rows yields NULL, hence the nullable return when the user has no contacts.
     */
    @Query("select max(contact_user_id) from contact where address_book_user_id = :currentUserId")
    suspend fun getPrivateCallContactLastId(currentUserId: Long) : Long?

    @Query("select contact_current_call_group_id from contact where address_book_user_id = :currentUserId and contact_user_id = :contactId")
    suspend fun getPrivateCallCurrentGroup(currentUserId: Long, contactId: Long) : Long?

    @Query("update contact set contact_current_call_group_id = :groupId where contact_user_id = :contactId and address_book_user_id = :currentUserId")
    suspend fun updatePrivateCallContactGroup(contactId: Long, groupId: Long, currentUserId: Long)

    /**
     * Returns null when no contact with this id exists for the user.
     */
    @Query("select contact_name from contact where address_book_user_id = :currentUserId and contact_user_id = :userId")
    suspend fun getContactName(userId : Long, currentUserId: Long) : String?


    // contact group
    @Delete
    abstract suspend fun removeContactFromGroup(contactGroup: Array<ContactGroup>)

    @Query("DELETE FROM contact_group WHERE address_book_user_id = :userId AND group_id = :groupId AND contact_id = :contactId")
    abstract suspend fun removeContactFromGroup(userId: Long, groupId: Long, contactId: Long)

    /**
     * Keeps only the listed contacts in one group of the user; updateAddressBook calls it only
     * with at most BULK_OPERATION_LIMIT ids.
     */
    @Query("DELETE FROM contact_group WHERE address_book_user_id = :userId AND group_id = :groupId AND contact_id NOT IN (:contactIdToKeep)")
    abstract suspend fun deleteOldContactsFromUserGroup(userId: Long, groupId: Long,  contactIdToKeep: LongArray)

    /**
     * REPLACE on the unique (address_book_user_id, group_id, contact_id) index deletes an existing
     * identical membership before inserting, so duplicates never accumulate.
     */
    @Insert(onConflict = REPLACE)
    abstract suspend fun addGroupContacts(contactGroup: Array<ContactGroup>)

    /**
     * Leaves contact_group rows in place; deleteOldUserGroupContacts or deleteUserGroupContacts
     * clears them.
     */
    @Query("DELETE FROM `group` WHERE address_book_user_id = :userId")
    abstract suspend fun deleteUserGroups(userId: Long)

    // group
    @Query("SELECT * FROM `group` WHERE address_book_user_id = :userId AND type IN (:groupType) ORDER BY type, name")
    abstract suspend fun getUserGroups(userId: Long, groupType: IntArray): List<Group>

    /**
     * Neither ordered nor filtered by type, unlike getUserGroups.
     */
    @Query("SELECT * FROM `group` WHERE address_book_user_id = :userId")
    abstract suspend fun getUserGroupsAll(userId: Long): List<Group>

    /**
     * The unique (address_book_user_id, group_id) index limits the result to zero or one group.
     */
    @Query("SELECT * FROM `group` WHERE address_book_user_id = :userId AND group_id = :groupId")
    abstract suspend fun getGroup(userId: Long, groupId: Long): List<Group>

    @Query("SELECT COUNT(1) FROM `group` WHERE address_book_user_id = :userId AND type = :groupType")
    abstract suspend fun getCountOfGroupType(userId: Long, groupType: Int) : Int

    @Query("SELECT COUNT(1) FROM `group` WHERE address_book_user_id = :userId")
    abstract suspend fun getUserGroupCount(userId: Long) : Int

    /**
     * Counts memberships across all of the user's groups, so a contact in two groups counts twice.
     */
    @Query("SELECT COUNT(1) FROM contact_group WHERE address_book_user_id = :userId")
    abstract suspend fun getUserGroupMembersTotalCount(userId: Long) : Int

    @Query("SELECT COUNT(1) FROM contact_group WHERE address_book_user_id = :userId AND group_id = :groupId")
    abstract suspend fun getContactCountForGroup(userId: Long, groupId: Long) : Int

    /**
     * REPLACE: a group colliding with an existing row is deleted and reinserted with the new
     * values.
     */
    @Insert(onConflict = REPLACE)
    abstract suspend fun addGroups(group: Array<Group>)

    /**
     * Empty list when no such group exists for the user.
     */
    @Query("SELECT name FROM `group` WHERE address_book_user_id = :userId AND group_id = :groupId LIMIT 1")
    abstract suspend fun getNameForGroup(userId: Long, groupId: Long): List<String?>

    /**
     * Removes only the group row; removeGroupFromAddressBook also clears its memberships.
     */
    @Query("DELETE FROM `group` WHERE address_book_user_id = :userId AND group_id = :groupId")

    abstract suspend fun deleteGroup(userId: Long, groupId: Long)

    // contacts
    @Insert(onConflict = REPLACE)
    abstract suspend fun addContacts(contact: Array<Contact>)

    /**
     * Deletes every contact of the user but leaves their groups and memberships.
     */
    @Query("DELETE FROM contact WHERE address_book_user_id = :userId")
    abstract suspend fun deleteUserContacts(userId: Long)

    /**
     * Ids with no matching contact are simply absent from the result.
     */
    @Query("SELECT * FROM contact WHERE address_book_user_id = :userId AND contact_user_id IN (:contactId)")
    abstract suspend fun getContact(userId: Long, contactId: LongArray): List<Contact>

    @Query("UPDATE contact SET is_contact_user = :isUserContact WHERE address_book_user_id = :userId AND contact_user_id IN (:contactIds)")
    abstract suspend fun updateIsUserContactState(userId: Long, isUserContact: Boolean, contactIds: LongArray)

    @Query("UPDATE contact SET contact_state = :newState WHERE address_book_user_id = :userId AND contact_user_id IN (:contactId)")
    abstract suspend fun updateContactState(userId: Long, newState: Int, contactId: LongArray)

    @Query("UPDATE contact SET contact_name = :name, contact_state = :state WHERE address_book_user_id = :userId AND contact_user_id = :contactId")
    abstract suspend fun updateContact(userId: Long, name: String, state: Int, contactId: Long)

    @Query("UPDATE contact SET contact_current_call_group_id = :groupId WHERE address_book_user_id = :userId AND contact_user_id = :contactId")
    abstract suspend fun updateContactCurrentCallGroup(userId: Long, contactId: Long, groupId: Long)

    /**
     * Case-insensitive substring match on contact_name over is_contact_user = 1 rows; a % or _
     * inside searchTerm acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM contact WHERE address_book_user_id = :userId AND is_contact_user = 1 AND LOWER(contact_name) LIKE LOWER('%' || :searchTerm || '%')")
    abstract suspend fun searchUserContacts(userId: Long, searchTerm: String): List<Contact>

    /**
     * Sorted by the numeric contact_state value, not by name.
     */
    @Query("SELECT * FROM contact WHERE address_book_user_id = :userId AND is_contact_user = 1 ORDER BY contact_state")
    abstract suspend fun getUserContacts(userId: Long): List<Contact>

    /**
     * Includes rows with is_contact_user = 0, which getUserContacts filters out.
     */
    @Query("SELECT * FROM contact WHERE address_book_user_id = :userId")
    abstract suspend fun getAllUserContacts(userId: Long): List<Contact>

    @Query("SELECT COUNT(1) FROM contact WHERE address_book_user_id = :userId AND is_contact_user = 1")
    abstract suspend fun getUserContactCount(userId: Long): Int

    /**
     * Matches on the contact's current call group column, not on contact_group membership.
     */
    @Query("SELECT * FROM contact WHERE address_book_user_id = :userId AND contact_current_call_group_id = :groupId")
    abstract suspend fun getContactsCurrentlyInGroup(userId: Long, groupId: Long): List<Contact>

    /**
     * The join matches both contact id and owning user, so another user's contact with the same id
     * never matches.
     */
    @Query("SELECT contact.* from contact INNER JOIN contact_group on contact_group.contact_id = contact.contact_user_id AND contact.address_book_user_id = contact_group.address_book_user_id WHERE contact.address_book_user_id = :userId AND contact_group.group_id = :groupId ORDER BY contact.contact_state")
    abstract suspend fun getGroupContacts(userId: Long, groupId: Long): List<Contact>

    /**
     * Fast path of the contact pruning in updateAddressBook, used when the keep list fits within
     * BULK_OPERATION_LIMIT.
     */
    @Query("DELETE FROM contact WHERE address_book_user_id = :userId AND contact_user_id NOT IN (:contactIdToKeep)")
    abstract suspend fun deleteOldUserContacts(userId: Long,  contactIdToKeep: LongArray)

    /**
     * In updateAddressBook these helpers run in a fixed order: reset all flags, mark the chunks,
     * delete or update by flag value, then reset again, so flags are false between calls.
     */
    @Query("UPDATE contact SET bulk_operation_flag = :flag WHERE address_book_user_id = :userId AND contact_user_id IN (:contactId)")
    abstract suspend fun flagContactsForBulkOperation(userId: Long, flag: Boolean, contactId: LongArray)

    @Query("UPDATE contact SET bulk_operation_flag = :flag WHERE address_book_user_id = :userId")
    abstract suspend fun resetAllContactBulkOperationFlag(userId: Long, flag: Boolean)

    /**
     * Called with false to delete every contact that was not marked as kept.
     */
    @Query("DELETE FROM contact WHERE address_book_user_id = :userId AND bulk_operation_flag = :flag")
    abstract suspend fun deleteFlaggedContacts(userId: Long, flag: Boolean)

    /**
     * Called with true to apply the new state to every marked contact.
     */
    @Query("UPDATE contact SET contact_state = :newState WHERE address_book_user_id = :userId AND bulk_operation_flag = :flag")
    abstract suspend fun updateFlaggedContactState(userId: Long, newState: Int, flag: Boolean)

    // address book
    @Insert(onConflict = REPLACE)
    abstract suspend fun setAddressBookAge(addressBookAge: AddressBookAge)

    /**
     * Holds at most one row, since user_id is the primary key.
     */
    @Query("SELECT * FROM address_book_age WHERE user_id = :userId")
    abstract suspend fun getAddressBookAge(userId: Long): List<AddressBookAge>

    /**
     * Replaces the user's stored address book with new server data in one Room transaction, so a
     * failure part way through rolls back every step, including the age. Order matters: contacts
     * and groups missing from the keep lists are deleted first, memberships of deleted groups are
     * removed next, and only then are new rows written, so freshly written rows are never pruned.
     * currentContactStates maps a state value to the contact ids that receive it;
     * updatedGroupContacts maps a group id to the contact ids that stay in it.
     */
    @Transaction
    open suspend fun updateAddressBook(
        userId: Long,
        newAddressBookAge: String,

        // to remove old contacts
        contactIdToKeep: LongArray,
        groupIdToKeep: LongArray,

        // To insert or update new contacts
        updatedAndNewContacts: Array<Contact>,
        currentContactStates: Map<Int, LongArray>,

        updateAndNewGroups: Array<Group>,
        updatedGroupContacts: Map<Long, LongArray>,
        currentMappings: Array<ContactGroup>,
        timeStamp: Long
    ) {
        // id lists above 500 are not passed in one IN clause; they are flagged chunk by chunk instead
        if(contactIdToKeep.size <= BULK_OPERATION_LIMIT) {
            // A single NOT IN deletes all other contacts of the user.
            deleteOldUserContacts(userId,  contactIdToKeep.copyOf())
        }
        else
        {
            // Clears leftover flags so that only ids from this keep list end up marked.
            resetAllContactBulkOperationFlag(userId, false)
            // Chunk bounds traced for 1200 ids: starts 0, 500 and 1000 give inclusive ranges
            // 0..500, 500..1000 and 1000..1199; neighbouring chunks share one index, and flagging
            // that id twice sets the same value.
            for (chunkStart in 0..contactIdToKeep.size step BULK_OPERATION_LIMIT) {
                val contactIdChunk = contactIdToKeep.slice(IntRange(chunkStart, min(chunkStart + BULK_OPERATION_LIMIT, contactIdToKeep.lastIndex))).toLongArray()
                flagContactsForBulkOperation(userId, true, contactIdChunk.copyOf())
            }
            // Unmarked rows are exactly those missing from contactIdToKeep, so this matches the
            // fast path's NOT IN delete.
            deleteFlaggedContacts(userId, false)
            // Leaves every flag false for the later state updates, which reuse the same column.
            resetAllContactBulkOperationFlag(userId, false)
        }

        // Same flag-and-delete scheme as for contacts, with the two branches in reverse order.
        if(groupIdToKeep.size > BULK_OPERATION_LIMIT) {
            resetAllGroupBulkOperationFlag(userId, false)
            for (chunkStart in 0..groupIdToKeep.size step BULK_OPERATION_LIMIT) {
                val groupIdChunk = groupIdToKeep.slice(IntRange(chunkStart, min(chunkStart + BULK_OPERATION_LIMIT, groupIdToKeep.lastIndex))).toLongArray()
                flagGroupForBulkOperation(userId, true, groupIdChunk.copyOf())
            }
            deleteFlaggedGroups(userId, false)
            resetAllGroupBulkOperationFlag(userId, false)
        }
        else
        {
            deleteOldUserGroups(userId, groupIdToKeep.copyOf())
        }
        // Must follow group pruning: it drops memberships whose group_id no longer has a row for
        // this user.
        deleteOldUserGroupContacts(userId)

        //now do additions and updates
        addContacts(updatedAndNewContacts.copyOf())

        // Each entry sets one state on its ids; a large id list marks those contacts, updates only
        // the marked rows, then clears the marks so the next state's ids are not mixed in.
        currentContactStates.forEach { (newState, userContactIds) ->
            if(userContactIds.size <= BULK_OPERATION_LIMIT)
            {
                updateContactState(userId, newState, userContactIds.copyOf())
            }
            else
            {
                resetAllContactBulkOperationFlag(userId, false)
                for (chunkStart in 0..userContactIds.size step BULK_OPERATION_LIMIT) {
                    val nextChunk = userContactIds.slice(IntRange(chunkStart, min(chunkStart + BULK_OPERATION_LIMIT, userContactIds.lastIndex))).toLongArray()
                    flagContactsForBulkOperation(userId, true, nextChunk.copyOf())
                }
                updateFlaggedContactState(userId, newState, true)
                resetAllContactBulkOperationFlag(userId, false)
            }
        }

        // Written after group pruning, so groups added here survive even when absent from
        // groupIdToKeep.
        addGroups(updateAndNewGroups.copyOf())

        // For each group, removes memberships of contacts missing from its list; the large-list
        // path flags the kept memberships inside that group only and deletes the unflagged ones.
        updatedGroupContacts.keys.forEach { groupId ->
            updatedGroupContacts[groupId]?.let { groupContactIds ->
                if(groupContactIds.size <= BULK_OPERATION_LIMIT) {
                    deleteOldContactsFromUserGroup(userId, groupId, groupContactIds.copyOf())
                }
                else
                {
                    resetAllUserGroupContactBulkOperationFlag(userId, groupId, false)
                    for (chunkStart in 0..groupContactIds.size step BULK_OPERATION_LIMIT) {
                        val groupContactIdChunk = groupContactIds.slice(IntRange(chunkStart, min(chunkStart + BULK_OPERATION_LIMIT, groupContactIds.lastIndex))).toLongArray()
                        flagUserGroupContactsForBulkOperation(
                            userId,
                            groupId,
                            true,
                            groupContactIdChunk.copyOf()
                        )
                    }
                    deleteFlaggedUserGroupContacts(userId, groupId, false)
                    resetAllUserGroupContactBulkOperationFlag(userId, groupId, false)
                }
            }
        }
        // New memberships go in after the per-group pruning, so it never removes them.
        addGroupContacts(currentMappings.copyOf())

        // Written last, so the stored age only advances together with the data it describes.
        setAddressBookAge(AddressBookAge(userId, newAddressBookAge, timeStamp))
    }




    /**
     * Deletes the group's memberships before the group row, inside one transaction so neither
     * delete persists alone.
     */
    @Transaction
    open suspend fun removeGroupFromAddressBook(
        userId: Long,
        groupId: Long)
    {
        deleteAllContactsForGroup(userId, groupId)
        deleteGroup(userId, groupId)
    }


    @Query("UPDATE `group` SET bulk_operation_flag = :flag WHERE address_book_user_id = :userId AND group_id IN (:groupId)")
    abstract suspend fun flagGroupForBulkOperation(userId: Long, flag: Boolean, groupId: LongArray)

    @Query("UPDATE `group` SET bulk_operation_flag = :flag WHERE address_book_user_id = :userId")
    abstract suspend fun resetAllGroupBulkOperationFlag(userId: Long, flag: Boolean)

    /**
     * NOT IN counterpart, used when groupIdToKeep fits within BULK_OPERATION_LIMIT.
     */
    @Query("DELETE FROM `group` WHERE address_book_user_id = :userId AND group_id NOT IN (:groupIdToKeep)")
    abstract suspend fun deleteOldUserGroups(userId: Long,  groupIdToKeep: LongArray)

    /**
     * Called with false to delete groups that were not marked as kept.
     */
    @Query("DELETE FROM `group` WHERE address_book_user_id = :userId AND bulk_operation_flag = :flag")
    abstract suspend fun deleteFlaggedGroups(userId: Long, flag: Boolean)

    /**
     * Empties one group's memberships without touching its contacts or the group row.
     */
    @Query("DELETE FROM contact_group WHERE address_book_user_id = :userId AND group_id = :groupId")
    abstract suspend fun deleteAllContactsForGroup(userId: Long, groupId: Long)

    /**
     * The subquery keeps memberships only for group ids that still have a row in `group` for the
     * same user.
     */
    @Query("DELETE FROM contact_group WHERE address_book_user_id = :userId AND group_id NOT IN (SELECT group_id FROM `group` WHERE address_book_user_id = :userId)")
    abstract suspend fun deleteOldUserGroupContacts(userId: Long)

    /**
     * Scoped to one group, so marks on other groups' memberships are not affected.
     */
    @Query("UPDATE contact_group SET bulk_operation_flag = :flag WHERE address_book_user_id = :userId AND group_id = :groupId AND contact_id IN (:contactId)")
    abstract suspend fun flagUserGroupContactsForBulkOperation(userId: Long, groupId: Long, flag: Boolean, contactId: LongArray)

    @Query("UPDATE contact_group SET bulk_operation_flag = :flag WHERE address_book_user_id = :userId AND group_id = :groupId")
    abstract suspend fun resetAllUserGroupContactBulkOperationFlag(userId: Long, groupId: Long, flag: Boolean)

    @Query("DELETE FROM contact_group WHERE address_book_user_id = :userId AND group_id = :groupId AND bulk_operation_flag = :flag")
    abstract suspend fun deleteFlaggedUserGroupContacts(userId: Long, groupId: Long,  flag: Boolean)

    /**
     * Removes all memberships of the user, whatever their group.
     */
    @Query("DELETE FROM contact_group WHERE address_book_user_id = :userId")
    abstract suspend fun deleteUserGroupContacts(userId: Long)

    @Query("SELECT * from contact_group WHERE address_book_user_id = :userId")
    abstract suspend fun getAllUserGroupContacts(userId: Long): List<ContactGroup>
}
