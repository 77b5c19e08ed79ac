/*
 * Exposes an Apollo ObjectType named ReportType through the companion object.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * ReportType Object
 */
class ReportType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ReportType").build()
  }
}
