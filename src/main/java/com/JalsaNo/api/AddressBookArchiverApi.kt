/*
 * Fetches a user's address book from the archiver service and turns the platform model into domain
 * contacts, groups and group-member mappings. getAddressBook sends the last update timestamp with
 * the request, or DEFAULT_DATE when none is known. On a 200 response with a body, it parses on an
 * IO coroutine through parsePlatformResponse, which fills collections the caller supplies, and
 * passes the result to onAddressBookReceived. Network errors, empty bodies and non-200 codes go to
 * onFailure as temporary, except 404, which is permanent.
 */
package com.JalsaNo.api

import androidx.annotation.VisibleForTesting

import com.JalsaNo.api.model.AddressBook
import com.JalsaNo.di.providers.IArchiverApiProvider
import com.JalsaNo.domain.addressbook.AddressBookContact
import com.JalsaNo.domain.addressbook.AddressBookContactState
import com.JalsaNo.domain.addressbook.AddressBookGroup
import com.JalsaNo.domain.addressbook.AddressBookGroupContactMapping
import com.JalsaNo.domain.addressbook.AddressBookGroupType
import com.JalsaNo.logs.Log

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sent as lastUpdate when the caller passes null.
 */
private const val DEFAULT_DATE = "1999-01-01T00:00:00Z"

class AddressBookArchiverApi @Inject constructor(
    val apiProvider: IArchiverApiProvider
) : IAddressBookApi {
    /**
     * Adds the group, then one mapping for each member id that parses as a Long. Null or
     * non-numeric ids are dropped, so a group listing "7", null and "x" gets a single mapping, to
     * contact 7.
     */
    private fun addGroupToLists(
        groups: MutableList<AddressBookGroup>,
        groupContactMaps: MutableList<AddressBookGroupContactMapping>,
        id: Long,
        name: String,
        type: AddressBookGroupType,
        memberIds: List<String?>,
        affiliated: Boolean,
        muted: Boolean,
        large: Boolean
    ) {
        groups.add(
            AddressBookGroup(
                id, name, type, affiliated, muted, large
            )
        )

        for (memberId in memberIds) {
            memberId?.toLongOrNull()?.let {
                groupContactMaps.add(
                    AddressBookGroupContactMapping(id, it)
                )
            }
        }
    }

    /**
     * Returns false without touching the collections unless all five top-level fields are present.
     * Otherwise it fills contacts, groups and groupContacts in place and returns true. Contacts
     * are keyed by their string id so that the state pass can find the entries made by the name
     * pass.
     */
    @VisibleForTesting
    internal fun parsePlatformResponse(
        contacts: HashMap<String, AddressBookContact>,
        groups: MutableList<AddressBookGroup>,
        groupContacts: MutableList<AddressBookGroupContactMapping>,
        addressBook: AddressBook
    ): Boolean {
        if (addressBook.changedContacts != null
            && addressBook.contactStates != null
            && addressBook.groups != null
            && addressBook.privateGroups != null
            && addressBook.timestamp != null
        ) {
            // Entries with a null name or a non-numeric id are skipped. The others start in state
            // Unknown until the state pass below.
            addressBook.changedContacts?.keys?.forEach { id ->
                addressBook.changedContacts?.get(id)?.let { value ->
                    val name = value.name ?: return@forEach
                    id.toLongOrNull()?.let {
                        contacts[id] = AddressBookContact(
                            it, name, AddressBookContactState.Unknown, isUserContact = value.personal
                        )
                    }
                }
            }

            // Must run after the name pass. A known id gets its state updated, and an id seen only
            // here becomes a contact with an empty name. For example, names for "12" and states
            // for "12" and "13" give contact 12 with its name and state, and contact 13 with an
            // empty name.
            addressBook.contactStates?.keys?.forEach { id ->
                addressBook.contactStates?.get(id)?.let { value ->
                    val state = AddressBookContactState.fromPlatform(value)

                    if (contacts.containsKey(id)) {
                        contacts[id]?.state = state
                    } else {
                        id.toLongOrNull()?.let {
                            // Contact known only by its state. Create it.
                            contacts[id] = AddressBookContact(
                                it, "", state
                            )
                        }
                    }
                }
            }

            // Non-numeric ids are skipped entirely. A group with a null name is still recorded, as
            // an unnamed Unknown group with all flags false and no member mappings.
            addressBook.groups?.keys?.forEach { id ->
                id.toLongOrNull()?.let { lid ->
                    addressBook.groups?.get(id)?.let { value ->
                        val name = value.name ?: run {
                            groups.add(
                                AddressBookGroup(
                                    lid, "", AddressBookGroupType.Unknown, false, false, false
                                )
                            )
                            return@forEach
                        }
                        // A Personal group with id 99 is reclassified as AdhocEmergency. Every
                        // other type passes through unchanged.
                        val type =
                            when (val groupType = AddressBookGroupType.fromPlatform(value.type)) {
                                AddressBookGroupType.Personal -> {
                                    if (lid == 99L) {
                                        AddressBookGroupType.AdhocEmergency
                                    } else {
                                        AddressBookGroupType.Personal
                                    }
                                }
                                else -> {
                                    groupType
                                }
                            }

                        addGroupToLists(
                            groups,
                            groupContacts,
                            lid,
                            name,
                            type,
                            value.memberIds,
                            value.isAffiliated,
                            value.isMuted,
                            value.isLarge
                        )
                    }
                }
            }

            // Private groups have no platform type. Id 99 becomes AdhocEmergency, every other id
            // becomes Personal, and affiliated, muted and large are always false. A null name
            // gives an Unknown group without mappings, as for regular groups.
            addressBook.privateGroups?.keys?.forEach { id ->
                addressBook.privateGroups?.get(id)?.let { value ->
                    id.toLongOrNull()?.let { lid ->
                        value.name?.let {
                            addGroupToLists(
                                groups,
                                groupContacts,
                                lid,
                                it,
                                if (lid == 99L) {
                                    AddressBookGroupType.AdhocEmergency
                                } else {
                                    AddressBookGroupType.Personal
                                },
                                value.memberIds,
                                false,
                                false,
                                false
                            )
                        } ?: run {
                            groups.add(
                                AddressBookGroup(
                                    lid, "", AddressBookGroupType.Unknown, false, false, false
                                )
                            )
                        }
                    }
                }
            }

            return true
        }
        return false
    }

    override fun getAddressBook(
        userId: Long,
        lastUpdate: String?,
        onFailure: (failureType: ApiFailureType) -> Unit,
        onAddressBookReceived: (addressBook: com.JalsaNo.domain.addressbook.AddressBook) -> Unit
    ) {
        // enqueue runs the call asynchronously, so this method returns before either callback
        // fires.
        apiProvider.getArchiverApi().getUserAddressBook(lastUpdate ?: DEFAULT_DATE).enqueue(object : Callback<
            com.JalsaNo.api.model.AddressBook> {
            // Any transport-level failure is reported as temporary.
            override fun onFailure(call: Call<com.JalsaNo.api.model.AddressBook>, throwable: Throwable) {
                // Communication failure
                Log.e("PTT", "Address book request failure ${throwable.message}.", throwable)
                onFailure.invoke(com.JalsaNo.api.ApiFailureType.TEMPORARY)
            }

            override fun onResponse(
                call: Call<com.JalsaNo.api.model.AddressBook>,
                response: Response<com.JalsaNo.api.model.AddressBook>
            ) {
                // Communication success
                if (response.code() == 200) {
                    Log.d("PTT", "Address book request response ok.")
                    // Parsing runs on an IO coroutine, so onAddressBookReceived is called from a
                    // background thread, not from this callback. Each response gets its own fresh
                    // collections.
                    response.body()?.let { addrBook ->
                        CoroutineScope(Dispatchers.IO).launch {
                            val contacts = HashMap<String, AddressBookContact>()
                            val groups = mutableListOf<AddressBookGroup>()
                            val groupContacts = mutableListOf<AddressBookGroupContactMapping>()

                            // Parse the response structure.
                            if (parsePlatformResponse(contacts, groups, groupContacts, addrBook)) {
                                // Pass along to the results to observer.
                                onAddressBookReceived(com.JalsaNo.domain.addressbook.AddressBook(
                                    contacts.values.toList(), groups, groupContacts, addrBook.timestamp ?: ""
                                ))
                                Log.d("PTT", "Completed parsing response groups: ${groups.size}, contacts: ${contacts.size}, contact groups: ${groupContacts.size}.")
                            } else {
                                // When the body lacks a required field, only a warning is logged,
                                // and neither onAddressBookReceived nor onFailure is called.
                                Log.w("PTT", "Address book response was invalid.")
                            }
                        }
                    } ?: run {
                        Log.e("PTT", "Address book request response successful, but contents were null.")
                        // A 200 response with no body is reported as a temporary failure.
                        onFailure.invoke(com.JalsaNo.api.ApiFailureType.TEMPORARY)
                    }
                } else {
                    // Any code other than 200, including other 2xx codes, counts as a failure;
                    // only 404 is marked permanent.
                    Log.w("PTT", "Address book request response ${response.code()}.")
                    // HTTP level failure
                    onFailure.invoke(
                        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            com.JalsaNo.api.ApiFailureType.PERMANENT
                        } else {
                            com.JalsaNo.api.ApiFailureType.TEMPORARY
                        }
                    )
                }
            }
        })
    }
}
