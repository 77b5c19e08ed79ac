/*
 * Declares the address book operations: reads of contacts, groups and mappings, edits to them, a
 * server refresh that reports through a callback, and a selection of contacts and groups. In
 * AddressBookRoomRepo the database methods do nothing, or return an empty list, null or 0, when a
 * needed argument is null, and the selection methods ignore userId.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookContact
import com.JalsaNo.domain.addressbook.AddressBookContactState
import com.JalsaNo.domain.addressbook.AddressBookGroup
import com.JalsaNo.domain.addressbook.AddressBookGroupContactMapping
import com.JalsaNo.domain.addressbook.AddressBookGroupType

interface IAddressBookRepo
{
    fun getUserContacts(userId: Long?) : List<AddressBookContact>
    fun getAllContactsForUser(userId: Long?) : List<AddressBookContact>
    fun getContact(userId: Long?, contactId: Long?): AddressBookContact?
    fun getUserGroups(userId: Long?, vararg groupType : AddressBookGroupType) : List<AddressBookGroup>
    fun getUserGroupsAll(userId: Long?) : List<AddressBookGroup>
    fun getUserGroup(userId: Long?, groupId: Long?): AddressBookGroup?
    fun getAllGroupContactsForUser(userId: Long?) : List<AddressBookGroupContactMapping>
    fun getGroupMembers(userId: Long?, groupId: Long?) : List<AddressBookContact>
    fun getNameForGroup(userId: Long?, groupId: Long?): String?
    fun getContactCountForGroup(userId: Long?, groupId: Long?): Int
    fun addContactToGroup(userId: Long?, groupId: Long?, contactId: Long?)
    fun updateContact(userId: Long?, contactId: Long?, name: String?, state: AddressBookContactState?)
    fun addGroup(userId: Long?, vararg group: AddressBookGroup)
    fun addContacts(userId: Long?,vararg contact: AddressBookContact)
    // Returns before the refresh ends; the outcome is delivered only through onComplete.
    fun updateRepo(userId: Long?, onComplete: (RepoUpdateResult) -> Unit)
    fun searchUserContacts(userId: Long?, searchTerm: String?) : List<AddressBookContact>
    fun removeContactFromGroup(userId: Long?,groupId: Long?, contactId: Long?)
    fun toggleContactSelection(userId: Long?, contactId: Long?)
    fun toggleGroupSelection(userId: Long?, groupId: Long?)
    fun getSelectedContactCount(userId: Long?) : Int
    fun getSelectedGroupCount(userId: Long?) : Int
    fun getSelectedContactIds(userId: Long?) : LongArray
    fun getSelectedGroupIds(userId: Long?) : LongArray
    fun clearSelection(userId: Long?)
    fun removeGroupForUser(userId: Long?,groupId: Long?)
    // In AddressBookRoomRepo, onComplete fires after the update attempt even when a null argument
    // skipped it.
    fun setContactCurrentCallGroup(userId: Long?, contactId: Long?, groupId: Long?, onComplete: () -> Unit)
    // The list is nullable because AddressBookRoomRepo returns null, not an empty list, when
    // userId or groupId is null.
    fun getContactsCurrentlyInGroup(userId: Long?, groupId: Long?) : List<AddressBookContact>?
    fun getCountOfGroupType(userId: Long?, groupType: AddressBookGroupType?) : Int
    fun setIsPersonalForContacts(userId: Long?, isPersonalContact: Boolean?, vararg contactIds: Long)
}
