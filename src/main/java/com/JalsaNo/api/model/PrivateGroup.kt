/*
 * Gson model of a private group: optional name and its member ids.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class PrivateGroup(
    @SerializedName("gname")
    val name: String?,

    @SerializedName("member_cids")
    val memberIds: List<String>
)
