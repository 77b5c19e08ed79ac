/*
 * Writes one contact's current field values to the address book repository and reports through a
 * callback when the stored name differs.
 */
package com.JalsaNo.usecase.addressbook

import android.graphics.Bitmap

import com.JalsaNo.domain.addressbook.AddressBookContact
import com.JalsaNo.domain.addressbook.AddressBookContactState
import com.JalsaNo.logs.Log
import com.JalsaNo.repo.IAddressBookRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

private val TAG = "ContactUpdater"

class ContactUpdater(val userId: Long, val contactId: Long, var name: String, var state: AddressBookContactState, var image: Bitmap?, var isSelected: Boolean, var currentGroupCallId: Long, val isUserContact: Boolean)
{
    /**
     * runBlocking holds the calling thread until the repository calls below finish.
     */
    operator fun invoke(scope: CoroutineScope, addressBookRepo: IAddressBookRepo, onNameChange: () -> Unit) = runBlocking<Unit> {
        val newContact = AddressBookContact(contactId, name, state, image, isSelected, currentGroupCallId, isUserContact)
        Log.d(TAG, "Starting update of contact $newContact to address book for $userId")
        // Read before addContacts so the earlier name is still available to compare. With no
        // stored contact, null differs from any name and onNameChange runs.
        val oldContact = addressBookRepo.getContact(userId, contactId)
        addressBookRepo.addContacts(userId, newContact)
        // For example, a stored "Ann" with name "Anna" triggers the callback, while an equal name
        // does not.
        if(oldContact?.name != name){
            onNameChange()
        }
        Log.d(TAG, "Completed update of contact $newContact to address book for $userId")
    }
}
