/*
 * Builds one shared Apollo ObjectType descriptor named ShiftType, nothing else.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * ShiftType Object
 */
class ShiftType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShiftType").build()
  }
}
