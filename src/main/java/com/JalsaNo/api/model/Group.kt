/*
 * Gson model of one group: optional name, integer type, affiliation, mute and size flags, and
 * member ids from member_cids.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("gname")
    val name: String?,

    @SerializedName("gtype")
    val type: Int,

    @SerializedName("is_affiliated")
    val isAffiliated: Boolean,

    @SerializedName("user_is_muted")
    val isMuted: Boolean,

    @SerializedName("is_large")
    val isLarge: Boolean,

    @SerializedName("member_cids")
    val memberIds: List<String>
) {
}
