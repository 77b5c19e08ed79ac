/*
 * Holds the Apollo ObjectType named UserMissionType, built once in the companion.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * UserMissionType of an user.
 */
class UserMissionType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserMissionType").build()
  }
}
