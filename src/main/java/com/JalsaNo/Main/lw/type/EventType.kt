/*
 * Holds the ObjectType that a_2.f returns for the lowercase name eventType.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType
import com.google.android.gms.gcm.a_2

class EventType {
  companion object {
    val type: ObjectType = a_2.f("eventType")
  }
}
