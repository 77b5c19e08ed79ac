/*
 * Gson model of login credentials, with the multi-factor code serialized under mfa_code.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("mfa_code")
    val mfaCode: String
) {
}
