/*
 * Declares the Upload custom scalar, mapped to Apollo's own Upload class for file content.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class Upload {
    companion object {
        val type: CustomScalarType = CustomScalarType(
                "Upload", "com.apollographql.apollo3.api.Upload"
        )
    }
}
