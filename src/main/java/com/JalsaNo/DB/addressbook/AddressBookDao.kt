package com.JalsaNo.DB.addressbook

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Upsert
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

private const val BULK_OPERATION_LIMIT = 500

/**
 * Public-group rows join contact to group through contact_group on both address_book_user_id and
 * the ids, so rows never mix address books; the private-call query fills group_id and is_muted
 * with 0 so both return the same tuple shape.
 */
@Dao
interface AddressBookDao {

    //query to get all the group users + groups
    @Query("SELECT contact.address_book_user_id, `group`.group_id, contact.contact_current_call_group_id, `group`.is_muted, contact.contact_user_id, contact.contact_name, contact.contact_state FROM contact INNER JOIN contact_group ON contact.address_book_user_id = contact_group.address_book_user_id and contact.contact_user_id = contact_group.contact_id INNER JOIN `group` ON `group`.address_book_user_id = contact_group.address_book_user_id and `group`.group_id = contact_group.group_id where contact.address_book_user_id = :currentUserId ORDER BY contact.contact_name ASC")
    fun getContactsAndPublicGroups(currentUserId: Long): Flow<List<ContactGroupTuple>>

    //query to get all the private call users
    @Query("SELECT contact.address_book_user_id, `contact`.contact_user_id, 0 AS `group_id`, contact.contact_current_call_group_id, 0 AS `is_muted`, contact.contact_name, contact.contact_state FROM contact WHERE `is_contact_user` = 0 AND contact.address_book_user_id = :userId ORDER BY contact.contact_name ASC")
    fun getPrivateCallContacts(userId: Long): Flow<List<ContactGroupTuple>>

    /**
     * Upserts on user_id, so calling it again replaces the user's row instead of adding one.
     */
    @Upsert
    suspend fun addAddressBookAge(addressBookAge: AddressBookAge)

    @Query("DELETE FROM `address_book_age` WHERE `user_id` = :userId")
    suspend fun deleteAddressBookAge(userId: Long)

    /**
     * The caller supplies the SQL, so Room cannot check it at compile time; the result is the
     * number of rows changed. This does not suspend, so it must not run on the main thread.
     */
    @RawQuery
    fun updateAddressBookAgeFlag(query: SupportSQLiteQuery?): Int

    @RawQuery
    suspend fun deleteAddressBookUsers(query: SupportSQLiteQuery?)

    @Upsert(entity = Contact::class)
    suspend fun addContacts(contacts : Collection<ContactUpsert>)

    @RawQuery
    fun updateContactFlag(query: SupportSQLiteQuery?): Int

    @RawQuery
    suspend fun deleteContacts(query: SupportSQLiteQuery?)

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
     * Counts every contact of the user, including is_contact_user rows that getPrivateCallContacts
     * leaves out.
     */
    @Query("select count(*) from contact where address_book_user_id = :currentUserId")
    suspend fun getPrivateCallContactCount(currentUserId: Long) : Int

    /**
     * Null when the user has no contacts, because max over no rows is NULL.
     */
    @Query("select max(contact_user_id) from contact where address_book_user_id = :currentUserId")
    suspend fun getPrivateCallContactLastId(currentUserId: Long) : Long?

    @Query("select contact_current_call_group_id from contact where address_book_user_id = :currentUserId and contact_user_id = :contactId")
    suspend fun getPrivateCallCurrentGroup(currentUserId: Long, contactId: Long) : Long?

    @Query("update contact set contact_current_call_group_id = :groupId where contact_user_id = :contactId and address_book_user_id = :currentUserId")
    suspend fun updatePrivateCallContactGroup(contactId: Long, groupId: Long, currentUserId: Long)

    /**
     * Null when no contact matches this owner and user pair.
     */
    @Query("select contact_name from contact where address_book_user_id = :currentUserId and contact_user_id = :userId")
    suspend fun getContactName(userId : Long, currentUserId: Long) : String?

}
