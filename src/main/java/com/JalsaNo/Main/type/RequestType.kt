/*
 * Declares no instance state, only a companion Apollo ObjectType named RequestType.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * RequestType Object
 */
class RequestType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RequestType").build()
  }
}
