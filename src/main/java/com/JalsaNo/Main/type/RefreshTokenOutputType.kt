package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Output of a token refresh
 */
class RefreshTokenOutputType {
  companion object {
    /**
     * The name starts lowercase, unlike the class; keep it that way.
     */
    val type: ObjectType = ObjectType.Builder(name = "refreshTokenOutputType").build()
  }
}
