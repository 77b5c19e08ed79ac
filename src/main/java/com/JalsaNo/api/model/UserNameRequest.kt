/*
 * Gson model wrapping a list of user ids under user_ids.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class UserNameRequest(
    @SerializedName("user_ids")
    val userIds: List<String>
) {
}
