package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Output of a user login
 */
class UserLoginOutputType {
  companion object {
    /**
     * Schema type name; it must equal the GraphQL typename exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "UserLoginOutputType").build()
  }
}
