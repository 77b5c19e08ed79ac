package com.JalsaNo.repo

import com.JalsaNo.DB.addressbook.Contact
import com.JalsaNo.DB.addressbook.ContactGroup
import com.JalsaNo.DB.addressbook.Group
import com.JalsaNo.domain.addressbook.AddressBookContact
import com.JalsaNo.domain.addressbook.AddressBookContactState
import com.JalsaNo.domain.addressbook.AddressBookGroup
import com.JalsaNo.domain.addressbook.AddressBookGroupContactMapping
import com.JalsaNo.domain.addressbook.AddressBookGroupType

/**
 * Also used as the log tag by the update class in this package.
 */
internal val TAG = "AddressBookRoomRepo"

//EXTENSIONS
fun AddressBookContact.toDb(addressBookUserId: Long): Contact =  Contact(0, addressBookUserId, this.userId, this.name, this.state.value, this.isUserContact, this.currentGroupCallId)

/**
 * Selection is not read from the row; the caller supplies it.
 */
fun Contact.toDomain(selected : Boolean): AddressBookContact = AddressBookContact(this.contactUserId, this.contactName, AddressBookContactState.fromValue(this.contactState), isSelected = selected, currentGroupCallId = this.currentCallGroupId, isUserContact = this.isUserContact)

fun Group.toDomain(selected : Boolean): AddressBookGroup =AddressBookGroup(this.groupId, this.name, AddressBookGroupType.fromValue(this.type), this.isAffiliated, this.isMuted, this.isLarge, selected)

/**
 * The server group id goes in the third field; the first is always passed as 0.
 */
fun AddressBookGroup.toDb(addressBookUserId: Long): Group = Group(0,addressBookUserId, this.id, this.name, this.type.value,  this.isAffiliated, this.isMuted, this.isLarge)

/**
 * Each mapping row is tied to the address-book owner's user id.
 */
fun AddressBookGroupContactMapping.toDb(addressBookUserId: Long): ContactGroup = ContactGroup(0, addressBookUserId, this.groupId, this.contactId)
