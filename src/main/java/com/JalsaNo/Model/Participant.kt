/*
 * Describes one participant that Gson reads from JSON; primaryIcon is its only nullable property,
 * so a missing icon becomes null.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("_id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("PrimaryIcon")
    val primaryIcon: PrimaryIcon?,
    @SerializedName("User_id")
    val userId: String
)
