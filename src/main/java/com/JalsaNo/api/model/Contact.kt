/*
 * Gson model of one contact: an optional name and a personal flag.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("name")
    val name: String?,

    @SerializedName("personal")
    val personal: Boolean
) {

}
