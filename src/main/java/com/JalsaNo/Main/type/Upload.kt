/*
 * Declares the Upload custom scalar, mapped to Apollo's Upload class for file uploads.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Upload custom scalar
 */
class Upload {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Upload",
      "com.apollographql.apollo3.api.Upload"
    )
  }
}
