/*
 * Keeps a per-user address book of contacts, groups and contact-group mappings in a local database
 * and serves it through IAddressBookRepo. Each public method wraps a suspend Impl method. Reads
 * and most writes run under runBlocking and return only when the DAO call finishes, while
 * addContactToGroup, removeContactFromGroup, setContactCurrentCallGroup, updateContact and
 * updateRepo launch on Dispatchers.IO and return at once. Extension functions convert between
 * database rows and domain objects, and every read sets each object's selected flag from two
 * in-memory id sets that the toggle and clear methods change. updateRepo reads the stored address
 * book age and hands it to AddressBookRoomRepoServerRefresh, which fetches from the API and writes
 * the result back through this database.
 */
package com.JalsaNo.repo

import com.JalsaNo.DB.addressbook.AddressBookAge
import com.JalsaNo.DB.addressbook.AddressBookDatabase
import com.JalsaNo.DB.addressbook.Contact
import com.JalsaNo.DB.addressbook.ContactGroup
import com.JalsaNo.DB.addressbook.Group
import com.JalsaNo.api.IAddressBookApi
import com.JalsaNo.domain.addressbook.AddressBookContact
import com.JalsaNo.domain.addressbook.AddressBookContactState
import com.JalsaNo.domain.addressbook.AddressBookGroup
import com.JalsaNo.domain.addressbook.AddressBookGroupContactMapping
import com.JalsaNo.domain.addressbook.AddressBookGroupType
import com.JalsaNo.logs.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Log tag for this file; it is internal, so AddressBookRoomRepoServerRefresh logs under the same
 * tag.
 */
internal val TAG = "AddressBookRoomRepo"

//EXTENSIONS
fun AddressBookContact.toDb(addressBookUserId: Long): Contact =  Contact(0, addressBookUserId, this.userId, this.name, this.state.value, this.isUserContact, this.currentGroupCallId)

/**
 * Rebuilds a domain contact from a stored row. The state goes back through
 * AddressBookContactState.fromValue from the value that AddressBookContact.toDb wrote, and the
 * selected flag comes from the caller because it is never stored.
 */
fun Contact.toDomain(selected : Boolean): AddressBookContact = AddressBookContact(this.contactUserId, this.contactName, AddressBookContactState.fromValue(this.contactState), isSelected = selected, currentGroupCallId = this.currentCallGroupId, isUserContact = this.isUserContact)

/**
 * Does the same for groups: the type is restored with AddressBookGroupType.fromValue, and the
 * selected flag, passed last, comes from the in-memory selection.
 */
fun Group.toDomain(selected : Boolean): AddressBookGroup =AddressBookGroup(this.groupId, this.name, AddressBookGroupType.fromValue(this.type), this.isAffiliated, this.isMuted, this.isLarge, selected)

/**
 * Stores the group type by its value and tags the row with addressBookUserId, the same id the
 * repository's queries pass as userId.
 */
fun AddressBookGroup.toDb(addressBookUserId: Long): Group = Group(0,addressBookUserId, this.id, this.name, this.type.value,  this.isAffiliated, this.isMuted, this.isLarge)

/**
 * Stores only the group and contact ids of a mapping under the owning user; nothing here checks
 * that either of them exists.
 */
fun AddressBookGroupContactMapping.toDb(addressBookUserId: Long): ContactGroup = ContactGroup(0, addressBookUserId, this.groupId, this.contactId)

/**
 * The API is used only by the server refresh, and the DAO from addressBookDb handles every read
 * and write. Both are public vals so AddressBookRoomRepoServerRefresh can reach them.
 */
class AddressBookRoomRepo @Inject constructor(
    val api: IAddressBookApi,
    val addressBookDb: AddressBookDatabase
): IAddressBookRepo {

    // Ids of selected groups. They are kept only in memory, and they are shared by all userIds
    // because the selection methods ignore their userId argument.
    private val selectedGroups : MutableSet<Long> = mutableSetOf()
    // Ids of selected contacts, matched against contactUserId when rows are mapped; same scope as
    // selectedGroups.
    private val selectedContacts : MutableSet<Long> = mutableSetOf()

    // Inserts all given contacts in one DAO call. A null userId writes nothing, and an empty
    // vararg passes an empty array.
    internal suspend fun addContactsImpl(userId: Long?, vararg dataItem: AddressBookContact) {
        Log.d(TAG, "adding new contact $dataItem for user $userId")

        userId?.let {
            val contact = dataItem.map { item ->
                item.toDb(userId)
            }

            addressBookDb.addressBookDao().addContacts(contact.toTypedArray())
        }
    }

    // Adds a single contact-group mapping, but only after confirming that the contact exists for
    // this user; the group id is not checked.
    internal suspend fun addContactsToGroupImpl(userId: Long?, groupId: Long?, contactId: Long?) {
        Log.d(TAG, "adding contact $contactId to group: $groupId, for user: $userId.")
        if (userId == null || groupId == null || contactId == null) return

        // The lookup takes an id array, so the single id is wrapped. An empty result means the
        // contact is unknown, and the call then writes nothing.
        val contacts = addressBookDb.addressBookDao().getContact(userId, longArrayOf(contactId))
        if (contacts.isNotEmpty()) {
            addressBookDb.addressBookDao().addGroupContacts(arrayOf(ContactGroup(0, userId, groupId, contactId)))
        }
    }

    // Inserts all given groups for the user in one DAO call and skips all work when userId is
    // null.
    internal suspend fun addGroupImpl(userId: Long?, vararg dataItem: AddressBookGroup) {
        Log.d(TAG, "adding group $dataItem for user $userId")

        userId?.let {
            val group = dataItem.map { item ->
                item.toDb(userId)
            }
            addressBookDb.addressBookDao().addGroups(group.toTypedArray())
        }
    }

    // Returns the first stored age row for the user, or null when none exists; updateRepoImpl then
    // passes a null server date to the API.
    private suspend fun getAddressBookAge(userId: Long) : AddressBookAge? {
        val age = addressBookDb.addressBookDao().getAddressBookAge(userId).firstOrNull()

        return age
    }

    // Lists contacts from getAllUserContacts and marks each one selected when its contactUserId is
    // in selectedContacts. A null userId gives an empty list without touching the database.
    private suspend fun getAllContactsForUserImpl(userId: Long?): List<AddressBookContact> {
        Log.d(TAG, "getting contacts for user $userId")
        if (userId == null) return emptyList()

        val contact = addressBookDb.addressBookDao().getAllUserContacts(userId).map { item ->
            item.toDomain(selectedContacts.contains(item.contactUserId))
        }
        return contact
    }

    // Converts stored mappings into domain pairs of group id and contact id; selection does not
    // apply here.
    private suspend fun getAllGroupContactsForUserImpl(userId: Long?): List<AddressBookGroupContactMapping> {
        Log.d(TAG, "getting all contact-group mappings for user $userId.")
        if (userId == null) return emptyList()

        val groupContacts = addressBookDb.addressBookDao().getAllUserGroupContacts(userId).map { item ->
            AddressBookGroupContactMapping(item.groupId, item.contactId)
        }

        return groupContacts
    }

    // Looks up one contact through the array-based getContact query and takes the first row, so an
    // unknown id gives null. Selection is checked with the requested contactId.
    internal suspend fun getContactImpl(userId: Long?, contactId: Long?): AddressBookContact? {
        Log.d(TAG, "getting contact $contactId, for user $userId")
        if (userId == null || contactId == null) return null

        return addressBookDb.addressBookDao().getContact(userId, longArrayOf(contactId)).firstOrNull()?.toDomain(
            selectedContacts.contains(contactId))
    }

    // Returns the DAO's member count for the group; 0 is also returned when either id is null.
    internal suspend fun getContactCountForGroupImpl(userId: Long?, groupId: Long?): Int {
        Log.d(TAG, "counting number of contacts in group: $groupId")
        if (userId == null || groupId == null) return 0

        return addressBookDb.addressBookDao().getContactCountForGroup(userId, groupId)
    }

    // Unlike the other list reads, a null userId or groupId gives null here rather than an empty
    // list. Otherwise the rows are mapped with their selection flag.
    internal suspend fun getContactsCurrentlyInGroupImpl(userId: Long?, groupId: Long?): List<AddressBookContact>? {
        Log.d(TAG, "getting contacts currently in group $groupId for user $userId")
        if (userId == null || groupId == null) return null

        val contacts =
            addressBookDb.addressBookDao().getContactsCurrentlyInGroup(userId, groupId).map { item ->
            item.toDomain(selectedContacts.contains(item.contactUserId))
        }
        return contacts
    }

    // Counts the user's groups of one type by passing the type's stored value; null arguments give
    // 0.
    internal suspend fun getCountOfGroupTypeImpl(userId: Long?, groupType: AddressBookGroupType?): Int {
        Log.d(TAG, "getting count of group type $groupType for user $userId")
        if (userId == null || groupType == null) return 0

        return addressBookDb.addressBookDao().getCountOfGroupType(userId, groupType.value)
    }

    // Returns the contacts mapped to the group through getGroupContacts, each one flagged from
    // selectedContacts.
    internal suspend fun getGroupMembersImpl(userId: Long?, groupId: Long?): List<AddressBookContact> {
        Log.d(TAG, "getting groups for user $userId")
        if (userId == null || groupId == null) return emptyList()

        val contact = addressBookDb.addressBookDao().getGroupContacts(userId, groupId).map { item ->
            item.toDomain(selectedContacts.contains(item.contactUserId))
        }
        return contact
    }

    // Takes the first name the DAO returns for the group; the result is null when either id is
    // null or no row matches.
    internal suspend fun getNameForGroupImpl(userId: Long?, groupId: Long?): String? {
        Log.d(TAG, "get name for group $groupId for user $userId.")
        if (userId == null || groupId == null) return null

        val name = addressBookDb.addressBookDao().getNameForGroup(userId, groupId).firstOrNull()

        return name
    }

    // Reads through the DAO's getUserContacts query, which is separate from the getAllUserContacts
    // query used by getAllContactsForUserImpl. Null and selection handling are the same.
    private suspend fun getUserContactsImpl(userId: Long?): List<AddressBookContact> {
        Log.d(TAG, "getting contacts for user $userId")
        if (userId == null) return emptyList()

        val contact = addressBookDb.addressBookDao().getUserContacts(userId).map { item ->
            item.toDomain(selectedContacts.contains(item.contactUserId))
        }
        return contact
    }

    // Fetches one group and marks it selected when groupId is in selectedGroups; an unknown group
    // gives null.
    internal suspend fun getUserGroupImpl(userId: Long?, groupId: Long?): AddressBookGroup? {
        Log.d(TAG, "getting group $groupId, for user $userId")
        if (userId == null || groupId == null) return null

        return addressBookDb.addressBookDao().getGroup(userId, groupId).firstOrNull()?.toDomain(
            selectedGroups.contains(groupId))
    }

    // The vararg types are turned into their stored values, so two types become a two-element
    // IntArray. Matching groups are flagged from selectedGroups.
    internal suspend fun getUserGroupsImpl(userId: Long?, vararg groupType: AddressBookGroupType): List<AddressBookGroup> {
        Log.d(TAG, "getting groups for user $userId")
        if (userId == null) return emptyList()

        val groups = addressBookDb.addressBookDao().getUserGroups(userId, groupType.map { it.value }.toIntArray()).map {
                item -> item.toDomain(selectedGroups.contains(item.groupId))
        }
        return groups
    }

    // Works like getUserGroupsImpl but with no type filter, through getUserGroupsAll.
    private suspend fun getUserGroupsAllImpl(userId: Long?): List<AddressBookGroup> {
        Log.d(TAG, "getting groups for user $userId")
        if (userId == null) return emptyList()

        val groups = addressBookDb.addressBookDao().getUserGroupsAll(userId).map {
                item -> item.toDomain(selectedGroups.contains(item.groupId))
        }

        return groups
    }

    // Deletes one mapping, and null ids make the call do nothing. The contact's selection is left
    // unchanged.
    internal suspend fun removeContactFromGroupImpl(userId: Long?, groupId: Long?, contactId: Long?) {
        Log.d(TAG, "removing contact: $contactId from group: $groupId, for user: $userId.")
        if (userId == null || groupId == null || contactId == null) return

        addressBookDb.addressBookDao().removeContactFromGroup(userId, groupId, contactId)
    }

    // Removes the group through the DAO. selectedGroups is not touched, so the id still counts in
    // getSelectedGroupCount until it is toggled or cleared.
    internal suspend fun removeGroupForUserImpl(userId: Long?, groupId: Long?) {
        Log.d(TAG, "removing group $groupId for user $userId")
        if (userId == null || groupId == null) return

        addressBookDb.addressBookDao().removeGroupFromAddressBook(userId, groupId)
    }

    // The search term goes to the DAO unchanged, so any matching rules belong to the query; a null
    // term gives an empty list.
    internal suspend fun searchUserContactsImpl(userId: Long?, searchTerm: String?): List<AddressBookContact> {
        Log.d(TAG, "getting contacts for user $userId")
        if (userId == null || searchTerm == null) return emptyList()

        val contact = addressBookDb.addressBookDao().searchUserContacts(userId, searchTerm).map {
                item ->
            item.toDomain(selectedContacts.contains(item.contactUserId))
        }
        return contact
    }

    internal suspend fun setContactCurrentCallGroupImpl(
        userId: Long?,
        contactId: Long?,
        groupId: Long?,
    ) {
        Log.d(TAG, "setting contact $contactId's current call group to $groupId for user $userId")

        // All three ids are required. If any is null nothing is written, yet
        // setContactCurrentCallGroup still calls its onComplete afterwards.
        if (userId == null || contactId == null || groupId == null) return

        addressBookDb.addressBookDao().updateContactCurrentCallGroup(userId, contactId, groupId)
    }

    // Only a null userId or flag stops the update. The contact ids are not checked, may be empty,
    // and go to the DAO as one array in a single call.
    internal suspend fun setIsPersonalForContactsImpl(
        userId: Long?,
        isPersonalContact: Boolean?,
        vararg contactIds : Long,
    ) {
        Log.d(TAG, "setting contact ${contactIds} is personal contact: $isPersonalContact for user $userId")
        if (userId == null || isPersonalContact == null) return


        addressBookDb.addressBookDao().updateIsUserContactState(userId, isPersonalContact, contactIds)
    }

    // Flips the id's membership in the given set. For example, with {5}, toggling 5 leaves {} and
    // toggling 7 gives {5, 7}; a null id changes nothing.
    private fun toggleSelection(idSet: MutableSet<Long>, id: Long?) {
        id?.let {
            if(idSet.contains(id)) {
                idSet.remove(id)
            }
            else {
                idSet.add(id)
            }
        }
    }

    // Sets the name and the state value in one DAO call. Every argument must be non-null, so the
    // state cannot be changed without also passing the name.
    internal suspend fun updateContactImpl(
        userId: Long?,
        contactId: Long?,
        name: String?,
        state: AddressBookContactState?,
    ) {
        Log.d(TAG, "updating contact $contactId, setting name: $name, state $state for user $userId")
        if (userId == null || contactId == null || name == null || state == null) return

        addressBookDb.addressBookDao().updateContact(userId, name, state.value, contactId)
    }

    // Reads the stored age first, then runs the server refresh on Dispatchers.IO. onComplete is
    // passed on and called by the refresh, not here.
    private suspend fun updateRepoImpl(
        userId: Long?,
        onComplete: (RepoUpdateResult) -> Unit,
    ) {
        Log.d(TAG, "updating address book repo for user $userId")
        // With a null userId the method returns before any refresh, so onComplete is never called.
        if (userId == null) return

        val addressBookAge = getAddressBookAge(userId)

        withContext(Dispatchers.IO) {
            AddressBookRoomRepoServerRefresh(this@AddressBookRoomRepo, userId, addressBookAge, onComplete).updateRepo()
        }
    }

    // Launches in a new IO scope and returns at once, so a read made right after this call may not
    // yet see the mapping.
    override fun addContactToGroup(userId: Long?, groupId: Long?, contactId: Long?) {
        CoroutineScope(Dispatchers.IO).launch {
            addContactsToGroupImpl(userId, groupId, contactId)
        }
    }

    // Blocks the calling thread until the insert completes, so the contacts can be read as soon as
    // this returns.
    override fun addContacts(userId: Long?, vararg contact: AddressBookContact) {
        runBlocking {
            addContactsImpl(userId, *contact)
        }
    }

    override fun addGroup(userId: Long?, vararg group: AddressBookGroup) {
        runBlocking {
            addGroupImpl(userId, *group)
        }
    }

    // Empties both selection sets whatever the userId.
    override fun clearSelection(userId: Long?) {
        selectedGroups.clear()
        selectedContacts.clear()
    }

    // This and the other runBlocking getters block the caller until the DAO read returns.
    override fun getAllContactsForUser(userId: Long?): List<AddressBookContact> {
        return runBlocking { getAllContactsForUserImpl(userId) }
    }

    override fun getAllGroupContactsForUser(userId: Long?): List<AddressBookGroupContactMapping> {
        return runBlocking { getAllGroupContactsForUserImpl(userId) }
    }

    override fun getContact(userId: Long?, contactId: Long?): AddressBookContact? {
        return runBlocking { getContactImpl(userId, contactId) }
    }

    override fun getContactCountForGroup(userId: Long?, groupId: Long?): Int {
        return runBlocking { getContactCountForGroupImpl(userId, groupId) }
    }

    override fun getContactsCurrentlyInGroup(userId: Long?, groupId: Long?): List<AddressBookContact>? {
        return runBlocking { getContactsCurrentlyInGroupImpl(userId, groupId) }
    }

    override fun getCountOfGroupType(userId: Long?, groupType: AddressBookGroupType?): Int {
        return runBlocking { getCountOfGroupTypeImpl(userId, groupType) }
    }

    override fun getGroupMembers(userId: Long?, groupId: Long?): List<AddressBookContact> {
        return runBlocking { getGroupMembersImpl(userId, groupId) }
    }

    override fun getNameForGroup(userId: Long?, groupId: Long?): String? {
        return runBlocking { getNameForGroupImpl(userId, groupId) }
    }

    // Selection counts and ids come straight from the in-memory sets, not from the database, and
    // ignore userId.
    override fun getSelectedContactCount(userId: Long?): Int {
        return selectedContacts.size
    }

    // toLongArray copies the set into a new array, so later toggles do not change what the caller
    // holds.
    override fun getSelectedContactIds(userId: Long?): LongArray {
        return selectedContacts.toLongArray()
    }

    override fun getSelectedGroupCount(userId: Long?): Int {
        return selectedGroups.size
    }

    override fun getSelectedGroupIds(userId: Long?): LongArray {
        return selectedGroups.toLongArray()
    }

    override fun getUserContacts(userId: Long?): List<AddressBookContact> {
        return runBlocking {
            getUserContactsImpl(userId)
        }
    }

    override fun getUserGroup(userId: Long?, groupId: Long?): AddressBookGroup? {
        return runBlocking { getUserGroupImpl(userId, groupId) }
    }

    override fun getUserGroups(
        userId: Long?,
        vararg groupType: AddressBookGroupType,
    ): List<AddressBookGroup> {
        return runBlocking { getUserGroupsImpl(userId, *groupType) }
    }

    override fun getUserGroupsAll(userId: Long?): List<AddressBookGroup> {
        return runBlocking { getUserGroupsAllImpl(userId) }
    }

    // Returns before the delete runs, like addContactToGroup, and no completion is reported.
    override fun removeContactFromGroup(userId: Long?, groupId: Long?, contactId: Long?) {
        CoroutineScope(Dispatchers.IO).launch { removeContactFromGroupImpl(userId, groupId, contactId) }
    }

    // Unlike removeContactFromGroup, this blocks until the delete finishes.
    override fun removeGroupForUser(userId: Long?, groupId: Long?) {
        runBlocking { removeGroupForUserImpl(userId, groupId) }
    }

    override fun searchUserContacts(userId: Long?, searchTerm: String?): List<AddressBookContact> {
        return runBlocking { searchUserContactsImpl(userId, searchTerm) }
    }

    override fun setContactCurrentCallGroup(
        userId: Long?,
        contactId: Long?,
        groupId: Long?,
        onComplete: () -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            setContactCurrentCallGroupImpl(userId, contactId, groupId)
            // Runs on the IO coroutine after the update attempt, including when a null argument
            // meant nothing was written.
            onComplete()
        }
    }

    override fun setIsPersonalForContacts(
        userId: Long?,
        isPersonalContact: Boolean?,
        vararg contactIds: Long
    ) {
        runBlocking { setIsPersonalForContactsImpl(userId, isPersonalContact, *contactIds) }
    }

    // The next read flags this contact according to its new membership in selectedContacts.
    override fun toggleContactSelection(userId: Long?, contactId: Long?) {
        toggleSelection(this@AddressBookRoomRepo.selectedContacts, contactId)
    }

    override fun toggleGroupSelection(userId: Long?, groupId: Long?) {
        toggleSelection(this@AddressBookRoomRepo.selectedGroups, groupId)
    }

    // Returns before the update is written, and no callback reports when it finishes.
    override fun updateContact(
        userId: Long?,
        contactId: Long?,
        name: String?,
        state: AddressBookContactState?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            updateContactImpl(userId, contactId, name, state)
        }
    }

    // Starts the refresh on IO and returns; the outcome arrives only through onComplete.
    override fun updateRepo(
        userId: Long?,
        onComplete: (RepoUpdateResult) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            updateRepoImpl(userId, onComplete)
        }
    }
}
