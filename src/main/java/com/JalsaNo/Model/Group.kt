/*
 * Gson model of a group, where "_id" and "Group_id" are separate string fields.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class Group(

    @field:SerializedName("_id")
    val id: String,

    @field:SerializedName("Name")
    val name: String,

    @field:SerializedName("Group_id")
    val groupId: String
)
