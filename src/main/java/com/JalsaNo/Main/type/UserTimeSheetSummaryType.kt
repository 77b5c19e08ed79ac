package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Summary of a user's timesheet
 */
class UserTimeSheetSummaryType {
  companion object {
    /**
     * Schema type name; it must equal the GraphQL typename exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "UserTimeSheetSummaryType").build()
  }
}
