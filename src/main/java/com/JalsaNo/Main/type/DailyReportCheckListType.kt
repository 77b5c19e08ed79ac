/*
 * Exposes the ObjectType for DailyReportCheckListType, obtained from a_2.f with that name.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType
import com.google.android.gms.gcm.a_2

class DailyReportCheckListType {
  companion object {
    val type: ObjectType = a_2.f("DailyReportCheckListType")
  }
}
