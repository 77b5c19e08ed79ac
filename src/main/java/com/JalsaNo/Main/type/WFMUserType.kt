/*
 * Exposes one shared ObjectType for WFMUserType, built once by a_2.f from that name.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType
import com.google.android.gms.gcm.a_2

class WFMUserType {
  companion object {
    val type: ObjectType = a_2.f("WFMUserType")
  }
}
