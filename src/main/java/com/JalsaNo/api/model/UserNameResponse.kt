/*
 * Gson model of a response carrying a single optional name.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class UserNameResponse(
    @SerializedName("name")
    val name: String?
)
