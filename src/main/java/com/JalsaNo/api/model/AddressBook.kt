/*
 * Gson model of an address-book payload: a timestamp and string-keyed maps of changed contacts,
 * contact states, groups and private groups, all nullable.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class AddressBook(
    @SerializedName("timestamp")
    val timestamp: String?,

    @SerializedName("changed_contacts")
    val changedContacts: Map<String, Contact>?,

    @SerializedName("contacts_state")
    val contactStates: Map<String, Int>?,

    @SerializedName("groups")
    val groups: Map<String, Group>?,

    @SerializedName("pgroups")
    val privateGroups: Map<String, PrivateGroup>?
) {
}
