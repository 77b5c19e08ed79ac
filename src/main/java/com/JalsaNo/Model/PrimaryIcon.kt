/*
 * Holds an icon's author string and integer type, as Gson parses them from JSON.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class PrimaryIcon(
    @SerializedName("Author")
    val author: String,
    @SerializedName("Type")
    val type: Int
)
