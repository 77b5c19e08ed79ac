/*
 * Gson model holding an access token and its refresh token.
 */
package com.JalsaNo.api.model

import com.google.gson.annotations.SerializedName

data class AuthTokens(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String
) {

}
