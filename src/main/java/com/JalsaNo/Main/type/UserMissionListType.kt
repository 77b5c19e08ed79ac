package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Lists of a user's missions
 */
class UserMissionListType {
  companion object {
    /**
     * Schema type name; it must equal the GraphQL typename exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "UserMissionListType").build()
  }
}
