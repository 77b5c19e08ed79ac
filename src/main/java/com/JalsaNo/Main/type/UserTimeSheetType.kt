package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * TimeSheet of a single user
 */
class UserTimeSheetType {
  companion object {
    /**
     * The name starts lowercase, unlike the class; keep it that way.
     */
    val type: ObjectType = ObjectType.Builder(name = "userTimeSheetType").build()
  }
}
