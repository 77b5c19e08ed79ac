/*
 * Gson model of contacts_state as nested lists; callers must cast each untyped element.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class ContactStates(
    @SerializedName("contacts_state")
    val contactStates: List<List<Any>>,
) {
}
